package com.google.android.gms.dynamite.descriptors.com.google.android.gms.vision.dynamite;

/**
 * Stand-in: the descriptor of the Play services vision module, so that the served DynamiteModule
 * finds its barcode detector creator (a stand-in beside this one) on this machine, which has no
 * Play services.
 */
public class ModuleDescriptor {
  public static final String MODULE_ID = "com.google.android.gms.vision.dynamite";
  public static final int MODULE_VERSION = 1;
}
