package com.example;

/** The download capability lent to React screens; the screens call nothing on it yet. */
public interface DownloadPlugin extends Plugin {
}
