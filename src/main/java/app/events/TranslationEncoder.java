package app.events;

import checks.ObjectChecks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that describes two fields: "sourceLanguage" under tag 1 and "targetLanguage"
 * under tag 2.
 */
public final class TranslationEncoder implements ObjectEncoder {

  public static final TranslationEncoder INSTANCE = new TranslationEncoder();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder sourceLanguageBuilder = FieldDescriptor.builder("sourceLanguage");
    FieldTagBuilder sourceLanguageTag = new FieldTagBuilder();
    sourceLanguageTag.tag(1);
    sourceLanguageBuilder.withProperty(sourceLanguageTag.build()).build();
    FieldDescriptor.Builder targetLanguageBuilder = FieldDescriptor.builder("targetLanguage");
    FieldTagBuilder targetLanguageTag = new FieldTagBuilder();
    targetLanguageTag.tag(2);
    targetLanguageBuilder.withProperty(targetLanguageTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    ObjectChecks.check(obj);
    // A ctx that is not an ObjectEncoderContext throws ClassCastException here.
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
