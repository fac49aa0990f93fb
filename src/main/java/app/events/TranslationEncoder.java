/*
 * A single shared Firebase ObjectEncoder describing two protobuf fields, sourceLanguage as tag 1
 * and targetLanguage as tag 2. encode requires a non-null object and casts the context to
 * ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class TranslationEncoder implements ObjectEncoder {

  public static final TranslationEncoder INSTANCE = new TranslationEncoder();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder sourceLanguageBuilder = FieldDescriptor.builder("sourceLanguage");
    AtProtobuf sourceLanguageTag = new AtProtobuf();
    sourceLanguageTag.tag(1);
    sourceLanguageBuilder.withProperty(sourceLanguageTag.build()).build();
    FieldDescriptor.Builder targetLanguageBuilder = FieldDescriptor.builder("targetLanguage");
    AtProtobuf targetLanguageTag = new AtProtobuf();
    // The target language takes field number 2, after the source language at 1.
    targetLanguageTag.tag(2);
    targetLanguageBuilder.withProperty(targetLanguageTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // A null object throws NullPointerException before the context is cast.
    Preconditions.checkNotNull(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
