/*
 * Collects several independent helpers. Static methods pad a short input to a 16-byte block,
 * double a 16-byte block by a shift-and-fold rule, and read a sample rate from a BitReader using a
 * 4-bit index into SAMPLE_RATES. As an ExtractorSource it hands out a fresh set of three
 * extractors, and its zza releases a ResourceHolder.
 */
package app.ads3;

import android.annotation.TargetApi;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzbf;

import java.util.Arrays;
import java.util.Map;

@TargetApi(21)
public class AudioUtil implements zzbf, ExtractorSource, Matcher {
   public static final byte[] NAL_START_CODE = new byte[]{0, 0, 0, 1};
   public static final int[] SAMPLE_RATES;
   public static final int[] SAMPLE_RATE_INDEX_MAP = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
   public static final AudioUtil INSTANCE = new AudioUtil();
   public static final AudioUtil FALLBACK_INSTANCE = new AudioUtil();

   // Appends the 0x80 padding byte and zero-fills to a 16-byte block.
   public static byte[] padBlock(byte[] data) {
      // Example: a 3-byte input keeps those bytes, byte 3 becomes 0x80 and bytes 4 to 15 stay zero
      // from copyOf; inputs of 16 bytes or more are rejected because the marker would not fit.
      int length = data.length;
      if (length < 16) {
         byte[] block = Arrays.copyOf(data, 16);
         block[length] = -128;
         return block;
      } else {
         throw new IllegalArgumentException("x must be smaller than a block.");
      }
   }

   // Shifts the 16-byte block left by one bit and folds the carry back in with 0x87.
   public static byte[] doubleBlock(byte[] block) {
      if (block.length == 16) {
         byte[] result = new byte[16];

         for (int i = 0; i < 16; ++i) {
            byte current = block[i];
            // Each output byte is its input shifted left with the low bit cleared, then takes the
            // top bit of the next input byte as its new low bit; the last byte has no successor.
            byte shifted = result[i] = (byte) (current + current & 0xfe);
            if (i < 15) {
               result[i] = (byte) (block[i + 1] >> 7 & 1 | shifted);
            }
         }

         byte last = result[15];
         // block[0] >> 7 sign-extends to all ones when the first byte's top bit is set, so 0x87 is
         // XORed into the last byte only in that case.
         result[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
         return result;
      } else {
         throw new IllegalArgumentException("value must be a block.");
      }
   }

   public static int readSampleRate(BitReader reader) {
      int index = reader.readBits(4);
      int sampleRate;
      // Index 15 means the rate follows as an explicit 24-bit value; indices 13 and 14 fail the
      // check; otherwise, for example, index 4 gives 44100.
      if (index == 15) {
         sampleRate = reader.readBits(24);
      } else {
         CryptoHelpers.requireTrue(index < 13);
         sampleRate = SAMPLE_RATES[index];
      }

      return sampleRate;
   }

   public Extractor[] createExtractors() {
      return new Extractor[]{new PrimaryExtractor(), new SecondaryExtractor(), new FinalExtractor()};
   }

   @Override
   public Extractor[] createExtractorsFor(Uri uri, Map headers) {
      return this.createExtractors();
   }

   @Override
   public void zza(Object resource) {
      ((ResourceHolder) resource).release();
   }

   static {
      SAMPLE_RATES = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
   }
}
