/*
 * Handles taps on PDF links. A tap with a non-empty URI is reported to Flutter over the method
 * channel as "onLinkHandler". It is also opened in another app through an ACTION_VIEW intent, but
 * only while handleInternally is false. A tap without a URI but with a destination page index
 * makes the PDF view jump to that page. handleInternally can be switched after construction with
 * the setter.
 */
package app.plugin2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.flutter.plugin.common.MethodChannel;

import com.github.barteksc.pdfviewer.PDFView;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public class LinkHandler implements com.github.barteksc.pdfviewer.link.LinkHandler {
    public MethodChannel channel;
    public Context      context;
    public boolean handleInternally;
    public PDFView navigator;
    public LinkHandler(Context context, PDFView navigator, MethodChannel channel, final boolean handleInternally) {
        this.context = context;
        this.navigator = navigator;
        this.channel = channel;
        this.handleInternally = handleInternally;
    }

    @Override
    public void handleLinkEvent(LinkTapEvent data) {
        final String link = data.getLink().getUri();
        final Integer pageIndex = data.getLink().getDestPageIdx();
        // A URI wins over a page index when both are present; if neither is usable, the tap does
        // nothing.
        if (link != null && !link.isEmpty()) {
            openUrl(link);
        } else if (pageIndex != null) {
            dispatchIndex(pageIndex);
        }
    }

    private void openUrl(String link) {
        if (!handleInternally) {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting only when some activity resolves the intent avoids
            // ActivityNotFoundException for URIs nothing can open; the link is still sent to
            // Flutter.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent, null);
            }
        }
        sendLinkToFlutter(link);
    }

    private void dispatchIndex(int index) {
        navigator.jumpTo(index);
    }

    public final void sendLinkToFlutter(String link) {
        channel.invokeMethod("onLinkHandler", link);
    }

    public void setHandleInternally(boolean handleInternally) {
        this.handleInternally = handleInternally;
    }
}
