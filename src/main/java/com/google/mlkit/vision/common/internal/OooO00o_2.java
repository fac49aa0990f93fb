package com.google.mlkit.vision.common.internal;

import java.util.Set;

/** The vision detector creators that components register, one registration each. */
public class OooO00o_2 {
  public final Set registrations;

  public OooO00o_2(Set registrations) {
    this.registrations = registrations;
  }

  /** One registered detector creator. */
  public static class OooO00o_3 {}
}
