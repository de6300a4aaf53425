// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.ListExtractor: pages of items
// read from the service's JSON answers.
package org.schabi.newpipe.extractor;

import java.io.IOException;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public abstract class ListExtractor<R extends InfoItem> {
    private final StreamingService service;

    /**
     * No link handler, and no getInitialPage.
     */
    protected ListExtractor(StreamingService service) {
        this.service = service;
    }

    public StreamingService getService() {
        return service;
    }

    public abstract InfoItemsPage<R> getPage(Page page) throws IOException, ExtractionException;

    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> itemsList;
        private final Page nextPage;

        public InfoItemsPage(List<T> itemsList, Page nextPage) {
            this.itemsList = itemsList;
            this.nextPage = nextPage;
        }

        public List<T> getItems() {
            return itemsList;
        }

        public Page getNextPage() {
            return nextPage;
        }

        public boolean hasNextPage() {
            // Any non-null page counts; NewPipe also requires a non-empty URL or ids.
            return nextPage != null;
        }
    }
}
