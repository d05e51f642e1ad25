/*
 * Shared constants: the UTF-8 charset, one CodecFactory instance and the default Strategy.
 */
package app.ads3;

import java.nio.charset.Charset;

public final class Utf8Constants {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   public static final CodecFactory codecInstance = new CodecFactory();
   public static final Strategy defaultStrategy = Strategy.DEFAULT;
}
