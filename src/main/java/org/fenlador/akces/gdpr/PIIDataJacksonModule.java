/*
 * Registers an annotation introspector that gives each member marked PIIData a shared String
 * serializer that encrypts and a deserializer that decrypts. Both read the GDPR context of the
 * calling thread when they run, so that context must be set before a payload is written or read.
 */
package org.fenlador.akces.gdpr;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.NopAnnotationIntrospector;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

/**
 * Writes the {@link PIIData} values of a payload encrypted and reads them decrypted, in the current
 * {@link GDPRContext}.
 */
public class PIIDataJacksonModule extends SimpleModule {
  /**
   * Stateless, so one instance serves every field; the key is chosen at call time by the current
   * context, not by the module.
   */
  private static final StdSerializer<String> ENCRYPTING = new StdSerializer<>(String.class) {
    @Override
    public void serialize(String value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      generator.writeString(GDPRContext.current().encrypt(value));
    }
  };
  private static final StdDeserializer<String> DECRYPTING = new StdDeserializer<>(String.class) {
    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      return GDPRContext.current().decrypt(parser.getValueAsString());
    }
  };

  @Override
  public void setupModule(SetupContext context) {
    super.setupModule(context);
    // Inserted rather than appended, so it takes precedence over the introspectors already
    // present; returning null leaves unmarked members to them.
    context.insertAnnotationIntrospector(new NopAnnotationIntrospector() {
      @Override
      public Object findSerializer(Annotated annotated) {
        // A PIIData mark on a record component reaches its field, accessor and constructor
        // parameter, since the annotation targets all three, so writing and reading both see it.
        return annotated.hasAnnotation(PIIData.class) ? ENCRYPTING : null;
      }

      @Override
      public Object findDeserializer(Annotated annotated) {
        return annotated.hasAnnotation(PIIData.class) ? DECRYPTING : null;
      }
    });
  }
}
