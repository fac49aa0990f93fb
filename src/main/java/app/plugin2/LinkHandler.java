package app.plugin2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.flutter.plugin.common.MethodChannel;

import link.LinkListener;

import linkevent.LinkData;

import viewer.LinkNavigator;

public class LinkHandler implements LinkListener {
    public MethodChannel channel;
    public Context      context;
    public boolean handleInternally;
    public LinkNavigator navigator;
    public LinkHandler(Context context, LinkNavigator navigator, MethodChannel channel, final boolean handleInternally) {
        this.context = context;
        this.navigator = navigator;
        this.channel = channel;
        this.handleInternally = handleInternally;
    }

    @Override
    public void handleDeepLink(LinkData data) {
        // A non-empty URI takes priority over the page index. If both are absent, the event is
        // ignored.
        final String link = data.getLink().getUri();
        final Integer pageIndex = data.getLink().getPageIndex();
        if (link != null && !link.isEmpty()) {
            openUrl(link);
        } else if (pageIndex != null) {
            dispatchIndex(pageIndex);
        }
    }

    private void openUrl(String link) {
        // The link is always reported to Flutter. An external activity starts only when handling
        // is not internal.
        if (!handleInternally) {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // NEW_TASK is required because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Without an activity that can resolve the URI, startActivity would throw, so the
            // launch is skipped.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent, null);
            }
        }
        sendLinkToFlutter(link);
    }

    private void dispatchIndex(int index) {
        navigator.jumpToPage(index);
    }

    public final void sendLinkToFlutter(String link) {
        channel.invokeMethod("onLinkHandler", link);
    }

    public void setHandleInternally(boolean handleInternally) {
        this.handleInternally = handleInternally;
    }
}
