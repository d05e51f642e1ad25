/*
 * Static helpers of several kinds live here: mapping integer enum numbers to JCA algorithm names
 * and curve parameters, EC point and key-parameter checks, reading a 33-bit value from a packet
 * header, building and hashing word shingles with top-k selection, error-code names, and
 * precondition checks. In validateEcKey, encodeCurveType feeds namedCurveSpec, then the hash type,
 * point format and key template are checked, and any unsupported value ends in an exception.
 * hashStrings and modPow share the modulus 1073807359. The singleton also acts as a
 * RegistrarProvider and as an ObjectInitializer for DeferredCall objects.
 */
package app.ads3;

import androidx.annotation.Nullable;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.PriorityQueue;
import java.util.logging.Logger;

import javax.annotation.ParametersAreNonnullByDefault;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

import hashing.HashTypes;

@ParametersAreNonnullByDefault
public final class CryptoHelpers implements RegistrarProvider, ObjectInitializer {
    public static final CryptoHelpers INSTANCE = new CryptoHelpers();
    public static final SwitchHelper ZERO_HELPER = new SwitchHelper(0);
    public static final SwitchHelper ONE_HELPER = new SwitchHelper(1);

    /**
     * Maps a hash-type enum number to a JCA Mac algorithm name; only 3, 4, 5, 6 and 7 are
     * accepted, so 5 yields "HmacSha256" and 2 throws NoSuchAlgorithmException.
     */
    public static String hmacAlgorithm(int hashType) throws NoSuchAlgorithmException {
        switch (hashType) {
            case 3:
                return "HmacSha1";
            case 7:
                return "HmacSha224";
            case 5:
                return "HmacSha256";
            case 4:
                return "HmacSha384";
            case 6:
                return "HmacSha512";
            default:
                throw new NoSuchAlgorithmException(
                        "hash unsupported for HMAC: " + Integer.toString(HashTypes.numberOf(hashType)));
        }
    }

    /**
     * Maps curve enum numbers 4, 5 and 6 to 1, 2 and 3, the values namedCurveSpec switches on. 1
     * throws IllegalArgumentException; any other value throws GeneralSecurityException reporting
     * curve - 2, so 9 gives "unknown curve type: 7".
     */
    public static int encodeCurveType(int curve) throws GeneralSecurityException {
        switch (curve) {
            case 4:
                return 1;
            case 5:
                return 2;
            case 6:
                return 3;
        }
        if (curve == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        throw new GeneralSecurityException("unknown curve type: " + (curve - 2));
    }

    /**
     * Values 1 and 2 have their own branches; every other value, including 3, falls to the default
     * branch. All three specs go through buildCurveSpec, so they share a = p - 3 and cofactor 1.
     */
    public static java.security.spec.ECParameterSpec namedCurveSpec(int curve)
            throws NoSuchAlgorithmException {
        switch (curve) {
            case 1:
                return buildCurveSpec(
                        "115792089210356248762697446949407573530086143415290314195533631308867097853951",
                        "115792089210356248762697446949407573529996955224135760342422259061068512044369",
                        "5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b",
                        "6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296",
                        "4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5");
            case 2:
                return buildCurveSpec(
                        "39402006196394479212279040100143613805079739270465446667948293404245721771496870329047266088258938001861606973112319",
                        "39402006196394479212279040100143613805079739270465446667946905279627659399113263569398956308152294913554433653942643",
                        "b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef",
                        "aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7",
                        "3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f");
            default:
                return buildCurveSpec(
                        "6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151",
                        "6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449",
                        "051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00",
                        "c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66",
                        "11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650");
        }
    }

    /**
     * Only prime fields are supported; a curve over a binary field is rejected before any
     * arithmetic.
     */
    public static BigInteger getPrime(EllipticCurve curve) throws GeneralSecurityException {
        ECField field = curve.getField();
        if (!(field instanceof ECFieldFp)) {
            throw new GeneralSecurityException("Only curves over prime order fields are supported");
        }
        return ((ECFieldFp) field).getP();
    }

    /**
     * Throws unless the point is finite, both coordinates lie in [0, p), and the point satisfies
     * the curve equation; success returns nothing.
     */
    public static void validatePoint(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = getPrime(curve);
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || y == null) {
            throw new GeneralSecurityException("point is at infinity");
        }
        if (x.signum() == -1 || x.compareTo(p) >= 0) {
            throw new GeneralSecurityException("x is out of range");
        }
        if (y.signum() == -1 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("y is out of range");
        }
        // Check that y^2 = x^3 + ax+b (mod p)
        BigInteger lhs = y.multiply(y).mod(p);
        // Computed as ((x·x + a)·x + b) mod p, which equals x³ + ax + b with two multiplications.
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(
                x).add(curve.getB()).mod(p);
        if (!lhs.equals(rhs)) {
            throw new GeneralSecurityException("Point is not on curve");
        }
    }

    /**
     * p and n are decimal strings while b, x and y are hexadecimal. a is always p - 3 and the
     * cofactor always 1, so only curves of that shape can be described. The prime field,
     * coefficients and generator (x, y) form an ECParameterSpec with order n.
     */
    public static ECParameterSpec buildCurveSpec(
            String p, String n, String b, String x, String y) {
        BigInteger prime = new BigInteger(p);
        BigInteger order = new BigInteger(n);
        BigInteger a = prime.subtract(new BigInteger("3"));
        BigInteger bi = new BigInteger(b, 16);
        BigInteger xi = new BigInteger(x, 16);
        BigInteger yi = new BigInteger(y, 16);
        ECFieldFp fp = new ECFieldFp(prime);
        EllipticCurve curve = new EllipticCurve(fp, a, bi);
        ECPoint generator = new ECPoint(xi, yi);
        return new ECParameterSpec(
                curve,
                generator,
                order,
                /* cofactor= */ 1);
    }

    /**
     * Uses the same scheme as encodeCurveType: 3, 4 and 5 map to 1, 2 and 3, 1 throws
     * IllegalArgumentException, and anything else throws a GeneralSecurityException showing
     * pointFormat - 2, so 7 gives "unknown point format: 5".
     */
    public static int pointFormatType(int pointFormat) throws GeneralSecurityException {
        switch (pointFormat) {
            case 3:
                return 1;
            case 4:
                return 2;
            case 5:
                return 3;
            default:
                if (pointFormat == 1) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                throw new GeneralSecurityException("unknown point format: " + (pointFormat - 2));
        }
    }

    /**
     * Returns -9223372036854775807 (Long.MIN_VALUE + 1) as the "no value" result. The reader is
     * moved to position and left wherever reading stopped.
     */
    public static long parseTimestamp(ParsableBuffer data, int position, int pid) {
        data.setPosition(position);
        // Fewer than 5 readable bytes cannot hold the 4-byte header plus the length byte.
        if (data.limit - data.position < 5) {
            return -9223372036854775807L;
        } else {
            int headerInt = data.readInt();
            // A header with bit 0x800000 set is rejected.
            if ((8388608 & headerInt) != 0) {
                return -9223372036854775807L;
            } else if (((headerInt >> 8) & 8191) != pid) {
                return -9223372036854775807L;
            } else {
                boolean payloadUnitStart = (headerInt & 32) != 0;
                // Short-circuiting means the length byte is read only when bit 0x20 is set. It
                // must be at least 7, and at least 7 bytes must remain: one flag byte plus six
                // value bytes.
                if (payloadUnitStart && data.readUnsignedByte() >= 7 && data.limit - data.position >= 7) {
                    // The six value bytes are read only when flag bit 0x10 is set.
                    if ((data.readUnsignedByte() & 16) == 16) {
                        byte[] bytes = new byte[6];
                        data.readBytes(bytes, 0, 6);
                        // Joins the 32 bits of bytes 0–3 with the top bit of byte 4 into a 33-bit
                        // value; the sixth byte is unused. Bytes 00 00 00 01 80 give (1 << 1) | 1
                        // = 3.
                        long pcr_base = ((bytes[0] & 0xffL) << 25)
                                | ((bytes[1] & 0xffL) << 17)
                                | ((bytes[2] & 0xffL) << 9)
                                | ((bytes[3] & 0xffL) << 1)
                                | ((bytes[4] & 0xffL) >> 7);
                        return pcr_base;
                    } else {
                        return -9223372036854775807L;
                    }
                } else {
                    return -9223372036854775807L;
                }
            }
        }
    }

    /**
     * Offers an entry to a queue meant to hold k entries. While the size differs from k the entry
     * is always offered. Once the size equals k, the entry is offered only if neither its score
     * nor its hash is below the head's. After an add that takes the size past k, poll drops the
     * head, as chosen by ShingleEntry's ordering.
     */
    public static void offerTopK(int k, long hash, String text, int score, PriorityQueue topScoreEntry) {
        ShingleEntry topScoreObject = new ShingleEntry(hash, text, score);

        // Heap Insertion
        if (topScoreEntry.size() != k || (((ShingleEntry) topScoreEntry.peek()).score <= score
                && ((ShingleEntry) topScoreEntry.peek()).hash <= hash)) {

            // contains uses ShingleEntry equality, so an entry equal to one already present is
            // dropped and the size is unchanged.
            if(!topScoreEntry.contains(topScoreObject)) {
                topScoreEntry.add(topScoreObject);

                if(topScoreEntry.size() > k)
                    topScoreEntry.poll();
            }
        }
    }

    /*
    Rolling fingerprint hash over the first words of a shingle.
     */
    public static long hashStrings(String[] strings, int numStart) {
        // Horner-style hash over words 0 to numStart - 1, modulo 1073807359 with multiplier
        // 16785407. strings[0] is always read, so the array must be non-empty, and a numStart
        // above strings.length throws. With two words hashing to h0 and h1, the result is
        // ((h0+M)%P·16785407 + (h1+M)%P) % P, where M is Integer.MAX_VALUE.
        long prime = 1073807359L;
        long hash = ((long) WordHasher.hash(strings[0]) + Integer.MAX_VALUE) % prime;
        long rAL = 16785407L;

        for (int j = 1; j < numStart; j++) {
            long sigma = WordHasher.hash(strings[j]);
            // Both operands are below the modulus, so the product stays under about 1.8e16, well
            // inside long range.
            hash = (rAL*hash%prime + (sigma + Integer.MAX_VALUE) % prime) % prime;
        }
        return hash;
    }

    /*
    Modular exponentiation used with the rolling hash.
     */
    public static long modPow(long base, int power) {
        // Recursive square-and-multiply modulo 1073807359: even powers square the base and halve
        // the exponent, and odd powers also multiply by base once. modPow(3, 5) → modPow(9, 2)·3 →
        // modPow(81, 1)·3 = 243. power must be at least 1, and at power 1 base is returned without
        // reduction.
        long prime = 1073807359L;

        if(power == 1) { return base; }
        else if((power & 1) == 0) { return modPow((base * base) % prime, power >> 1) % prime; }
        else { return modPow((base * base) % prime, power >> 1) % prime * base % prime; }
    }

    /**
     * Codes 1 to 8 map to their names; every other value, including 0 and negatives, yields
     * "WRONG_EXP_SETUP".
     */
    public static String errorCodeName(int errorCode) {
        switch (errorCode) {
            case 1:
                return "PLATFORM_VERSION_TOO_LOW";
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    /**
     * Joins length words, beginning at start, with single spaces; ["a","b","c"] with start 1 and
     * length 2 gives end 2 and "b c".
     */
    public static String shingle(String[] words, int start, int length) {
        // Returns empty string if shingle goes out of bounds.
        if(start + length <= words.length) {
            StringBuilder shingle = new StringBuilder();
            int end = start + length - 1;

            // start doubles as the cursor, so every word before end gets a trailing space and the
            // last word is appended alone.
            while (start < end) {
                shingle.append(words[start]);
                shingle.append(' ');
                start++;
            }
            shingle.append(words[end]);
            return shingle.toString();
        } else {
            AdLogger.log("Unable to construct shingle");
            return "";
        }
    }

    // Resolves every part of the parameters; throws if any of them is unsupported.
    public static void validateEcKey(EcHybridParams params) throws GeneralSecurityException {
        // Each resolver is called only for its exception, and the returned spec and name are
        // discarded. The curve is checked first, so an unknown curve fails before the hash type is
        // looked up.
        namedCurveSpec(encodeCurveType(params.kemParams().curveType()));
        hmacAlgorithm(params.kemParams().hashType());
        // Only point format 2 is rejected here; other values are not passed through
        // pointFormatType.
        if (params.pointFormat() == 2) {
            throw new GeneralSecurityException("unknown EC point format");
        }
        KeyFormatSpec keyProto = params.demParams().keyTemplate();
        Logger logger = KeyManagerIndex.logger;
        // The lookup, the permission check and the trial key generation run under the
        // KeyManagerIndex class lock, so other code synchronizing on that class cannot interleave
        // with them.
        synchronized (KeyManagerIndex.class) {
            KeyMaker keyMaker = KeyManagerIndex.lookup(keyProto.typeUrl()).keyMaker();
            if (!(Boolean) KeyManagerIndex.newKeyAllowed.get(keyProto.typeUrl())) {
                throw new GeneralSecurityException("newKey-operation not permitted for key type " + keyProto.typeUrl());
            }
            // The generated key is discarded; the call matters only for any exception it throws.
            keyMaker.newKey(keyProto.value());
        }
    }

    @Override
    public Registrar[] getRegistrars() {
        // Each call returns a new one-element array.
        return new Registrar[] {new DefaultRegistrar()};
    }

    @Override
    public void initialize(Object object) {
        DeferredCall call = (DeferredCall) object;
        // The done flag makes delivery happen once per DeferredCall. It is set only after deliver
        // returns, so if deliver throws, a later initialize tries again.
        if (!call.done) {
            call.receiver.deliver(call.argument);
            call.done = true;
        }
    }

    /**
     * requireState and requireNonNullValue throw IllegalStateException, while requireTrue and
     * requireArg throw IllegalArgumentException; only requireArg gives a message.
     */
    @Pure
    public static void requireState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    @Pure
    @EnsuresNonNull("#1")
    public static Object requireNonNullValue(@Nullable Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    @Pure
    public static void requireTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void requireArg(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    @Pure
    public static int requireArrayIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1, so size 0 rejects every index; the index is
        // returned for inline use.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /**
     * 0, 1 and 1000 map to 1, 2 and 1001; any other code maps to 0.
     */
    public static int convert(int errorCode) {
        switch (errorCode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 1000:
                return 1001;
            default:
                return 0;
        }
    }
}
