/*
 * Holds the sections and collaborators taken from a Builder and defines the setup order that
 * subclasses fill in. layout() first lets the subclass place its views, then attaches the view,
 * the container and the click handler, and finally refreshes the header views on the host. Each
 * header view is bound with this controller as its click listener. A header click therefore
 * reports the title and the current headers to the HeaderChangeListener and then asks the subclass
 * to scroll to that section.
 */
package com.example;

import java.util.ArrayList;
import java.util.List;

/**
 * A controller class that helps manage sections, creating and displaying and notifying views.
 */
public abstract class SectionController<IT, NT, CT> implements ClickableFrame.ClickListener {
    protected List<Section<IT>> sections;
    protected ItemHost host;
    protected ContainerHolder container;
    protected ViewFactory<NT> headerProvider;
    /**
     * The header items found in the sections at construction, or the list last passed to
     * setHeaders.
     */
    private List<HeaderItem<NT>> headers;
    protected SectionFilter<CT> filter;
    protected HeaderChangeListener<NT> headerListener;
    /**
     * Read by subclasses to decide whether the scroll position is mirrored on the host.
     */
    protected boolean clickEnabled;

    public SectionController(Builder<IT, NT, CT> builder) {
        this.sections = builder.sections;
        // Runs right after sections is set, since collectHeaders reads that field.
        this.headers = collectHeaders();
        this.host = builder.host;
        this.headerProvider = builder.headerProvider;
        this.container = builder.container;
        this.filter = builder.filter;
        this.headerListener = builder.listener;
        this.clickEnabled = builder.clickEnabled;
    }

    /**
     * Attaches in a fixed order: view, container, click handler, then header views.
     */
    private void rebuild() {
        attachView();
        attachContainer();
        attachClickHandler();
        updateHeaders();
    }

    private List<HeaderItem<NT>> collectHeaders() {
        List<HeaderItem<NT>> headers = new ArrayList<>();
        for (Section<IT> section : sections) {
            for (SectionItem<IT> item : section.getItems()) {
                // An item counts as a header if it is a HeaderItem itself or if its payload is
                // one; both casts are unchecked.
                if (item instanceof HeaderItem) {
                    headers.add((HeaderItem<NT>) item);
                } else {
                    IT p = item.getItem();
                    if (p instanceof HeaderItem) {
                        headers.add((HeaderItem<NT>) p);
                    }
                }

            }
        }
        return headers;
    }

    protected void updateHeaders() {
        // Header views need both a host to hold them and a factory to create them; without either,
        // nothing happens.
        if (host == null || headerProvider == null) {
            return;
        }
        // The host is notified before the new header views are added.
        host.notifyChanged();
        collectHeaders();
        for (HeaderItem<NT> item : headers) {
            // The factory picks the view by the header's view type, created with the host view's
            // context.
            SectionView<NT> sectionView = headerProvider
                    .createView(item.getViewType(), host.getView().getContext());
            // The header's title becomes the frame's section name, which onItemClick later
            // receives.
            sectionView.bind(item, this, item.getTitle());
            host.addItemView(sectionView.getView());
        }
    }

    protected abstract void attachView();
    protected abstract void attachContainer();
    protected abstract void attachClickHandler();

    /**
     * Places views through applyLayout before rebuild attaches them and adds header views.
     */
    public void layout(ViewLayouter layouter) {
        applyLayout(layouter);
        rebuild();
    }

    protected abstract void applyLayout(ViewLayouter layouter);
    public abstract void scrollToSection(String title);

    @Override
    public void onItemClick(String title) {
        // The listener receives the full header list, not only the clicked header.
        if (headerListener != null) {
            headerListener.onHeadersChanged(title, headers);
        }
        // Scrolling happens even without a header listener.
        scrollToSection(title);
    }

    public void setHeaders(List<HeaderItem<NT>> headers) {
        // Replaces the list and creates header views from it, if both a host and a factory are
        // set.
        this.headers = headers;
        updateHeaders();
    }

    public List<HeaderItem<NT>> getHeaders() {
        // Returns the same list object the controller uses, not a copy.
        return headers;
    }

    public static class Builder<IT, NT, CT> {
        private List<Section<IT>> sections;
        private ItemHost host;
        private ViewFactory<NT> headerProvider;
        private ContainerHolder container;
        private SectionFilter<CT> filter;
        private HeaderChangeListener<NT> listener;
        /**
         * Starts false, so attachClickHandler's callback does nothing unless this is changed.
         */
        private boolean clickEnabled = false;

        public Builder(List<Section<IT>> sections) {
            this.sections = sections;
        }

        /**
         * Host and factory are set together because updateHeaders needs both.
         */
        public Builder<IT, NT, CT> withHost(ItemHost host, ViewFactory<NT> provider) {
            this.host = host;
            this.headerProvider = provider;
            return this;
        }

        public Builder<IT, NT, CT> withFilter(SectionFilter<CT> filter) {
            this.filter = filter;
            return this;
        }

        public Builder<IT, NT, CT> withListener(HeaderChangeListener<NT> listener) {
            this.listener = listener;
            return this;
        }
    }
}
