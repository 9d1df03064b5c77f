package com.example;

/**
 * The screen around a widget list: the page's title and its header (subtitle and description)
 * come from the server's answer and are shown by the host.
 */
public interface IWidgetListFragmentListener {
    void setTitle(String title);

    /**
     * Both parts come from the server's answer and are set together.
     */
    void setHeader(String subtitle, String description);
}
