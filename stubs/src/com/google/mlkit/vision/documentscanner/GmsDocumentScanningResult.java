// Stand-in for ML Kit's document scanner result (ML Kit is not served by Maven Central). The
// stand-in scanner never starts, so no activity result carries a scan: reading one gives null.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class GmsDocumentScanningResult {
    private final Pdf pdf;
    private final List<Page> pages;

    private GmsDocumentScanningResult(Pdf pdf, List<Page> pages) {
        this.pdf = pdf;
        this.pages = pages;
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        return null;
    }

    public Pdf getPdf() {
        return pdf;
    }

    public List<Page> getPages() {
        return pages;
    }

    public static class Pdf {
        private final Uri uri;
        private final int pageCount;

        Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }
}
