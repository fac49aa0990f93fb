package asset.util;

import o00oOOo0.o00O_2;

public final class ResourceHolder {
    public static final ResourceHolder INSTANCE = new ResourceHolder();

    /**
     * Static and shared by every caller; getResource returns null until something assigns this.
     */
    public static o00O_2 resource;

    public final o00O_2 getResource() {
        return resource;
    }
}
