/*
 * Holds a caption, a subtitle, a boolean flag and a numeric content type read through ContentType.
 * The layout array in Oooo00O carries ContentTypeVerifier.INSTANCE, and getContentType turns a 0
 * from ContentType.forNumber into 1.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class ContentInfo extends o0O00oO0 implements o0OOO00 {
    private static final ContentInfo DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled_;
    private int contentType_;
    private byte memoizedIsInitialized = 2;
    private String caption_ = "";
    private String subtitle_ = "";

    static {
        ContentInfo contentInfo = new ContentInfo();
        DEFAULT_INSTANCE = contentInfo;
        OooOoOO(ContentInfo.class, contentInfo);
    }

    public static ContentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentInfo getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0
    public final Object Oooo00O(int methodId, Object arg0, Object arg1) {
        // Shifted by one like the other classes: methodId 1 reads memoizedIsInitialized, 2 or any
        // id outside 1..6 sets it to 0 or 1, and 6 returns DEFAULT_INSTANCE.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"", "", "", ContentTypeVerifier.INSTANCE, "", ""};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContentInfo();
            case 4:
                return new ExtraBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getCaption() {
        return this.caption_;
    }

    public final int getContentType() {
        int number = ContentType.forNumber(this.contentType_);
        // For example, if forNumber yields 0 the caller sees 1; every nonzero result is returned
        // as is.
        return number == 0 ? 1 : number;
    }
}
