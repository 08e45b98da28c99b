// Stand-in for ML Kit's document scanner options (ML Kit is not served by Maven Central): the
// builder members the project calls; the values are kept but nothing reads them.
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {
    private final int[] resultFormats;
    private final int pageLimit;
    private final boolean galleryImportAllowed;

    private GmsDocumentScannerOptions(int[] resultFormats, int pageLimit, boolean galleryImportAllowed) {
        this.resultFormats = resultFormats;
        this.pageLimit = pageLimit;
        this.galleryImportAllowed = galleryImportAllowed;
    }

    public static class Builder {
        private int[] resultFormats = new int[0];
        private int pageLimit;
        private boolean galleryImportAllowed;

        public Builder setResultFormats(int... formats) {
            this.resultFormats = formats;
            return this;
        }

        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setGalleryImportAllowed(boolean allowed) {
            this.galleryImportAllowed = allowed;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(resultFormats, pageLimit, galleryImportAllowed);
        }
    }
}
