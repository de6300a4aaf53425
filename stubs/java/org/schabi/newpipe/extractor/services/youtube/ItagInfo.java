// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.services.youtube.ItagInfo: one
// stream's content (a URL or a manifest) and its format.
package org.schabi.newpipe.extractor.services.youtube;

public final class ItagInfo {
    private final String content;
    private final ItagItem itagItem;
    private boolean isUrl;

    public ItagInfo(String content, ItagItem itagItem) {
        this.content = content;
        this.itagItem = itagItem;
    }

    public void setIsUrl(boolean isUrl) {
        this.isUrl = isUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean getIsUrl() {
        return isUrl;
    }

    public ItagItem getItagItem() {
        return itagItem;
    }
}
