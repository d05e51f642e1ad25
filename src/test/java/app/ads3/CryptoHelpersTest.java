/*
 * Tests the static helpers gathered in CryptoHelpers with small hand-built inputs. These include
 * HMAC and curve-name lookups, EC point validation, format codes and a packet timestamp reader.
 * They also include top-k shingle selection, polynomial string hashing, precondition checks,
 * one-time initialization and EC key parameter validation.
 */
package app.ads3;

import static app.ads3.CryptoHelpers.*;
import static org.junit.Assert.*;

import java.math.BigInteger;
import java.security.*;
import java.security.interfaces.ECPublicKey;
import java.security.spec.*;
import java.util.*;

import javax.crypto.Mac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric, because shingle logs through android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class CryptoHelpersTest {
    @Test
    public void hmacNamesWorkWithMacAndUnknownHashIsRejected() throws Exception {
        // Each pair is a hash code and the MAC length in bytes that the returned JCE name must
        // give.
        for (int[] codeAndLength : new int[][] {{3, 20}, {7, 28}, {5, 32}, {4, 48}, {6, 64}}) {
            assertEquals(codeAndLength[1], Mac.getInstance(hmacAlgorithm(codeAndLength[0])).getMacLength());
        }
        // The message reports the argument less two, as do the curve and point format errors
        // below.
        assertEquals("hash unsupported for HMAC: 0",
                assertThrows(NoSuchAlgorithmException.class, () -> hmacAlgorithm(2)).getMessage());
    }

    @Test
    public void namedCurvesHoldGeneratedKeysAndRejectOtherPoints() throws Exception {
        ECPoint point = null;
        EllipticCurve curve = null;
        // Curve types 4 to 6 each yield a spec whose generated public point must validate. The
        // last curve and point feed the rejection checks.
        for (int curveType = 4; curveType <= 6; curveType++) {
            ECParameterSpec spec = namedCurveSpec(encodeCurveType(curveType));
            curve = spec.getCurve();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(spec);
            point = ((ECPublicKey) generator.generateKeyPair().getPublic()).getW();
            validatePoint(point, curve);
        }
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        // Each bad point breaks one check. y + 1 leaves the curve, x + p and a negative y fall
        // outside the field range, and the point at infinity is refused.
        assertRejected("Point is not on curve", new ECPoint(x, y.add(BigInteger.ONE)), curve);
        assertRejected("x is out of range", new ECPoint(x.add(getPrime(curve)), y), curve);
        assertRejected("y is out of range", new ECPoint(x, y.negate()), curve);
        assertRejected("point is at infinity", ECPoint.POINT_INFINITY, curve);
    }

    private static void assertRejected(String message, ECPoint point, EllipticCurve curve) {
        assertEquals(message,
                assertThrows(GeneralSecurityException.class, () -> validatePoint(point, curve)).getMessage());
    }

    @Test
    public void curveAndPointFormatCodes() throws Exception {
        assertEquals("unknown curve type: 5",
                assertThrows(GeneralSecurityException.class, () -> encodeCurveType(7)).getMessage());
        // Codes below the known range throw IllegalArgumentException instead of
        // GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> encodeCurveType(1));
        assertEquals(3, pointFormatType(5));
        assertEquals("unknown point format: 4",
                assertThrows(GeneralSecurityException.class, () -> pointFormatType(6)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> pointFormatType(1));
    }

    @Test
    public void parseTimestampReadsThe33BitFieldOfAMatchingPacket() {
        // Header 0x47 0x01 0x00 0x20: pid 0x100 and bit 0x20; length 7, flags 0x10, then the field.
        byte[] packet = {9, 9, 0x47, 0x01, 0x00, 0x20, 7, 0x10, 0, 0, 0, 1, (byte) 0x80, 0};
        // The pid 0x100 matches the header, and the field reads as 3.
        assertEquals(3L, parseTimestamp(new ParsableBuffer(packet), 2, 0x100));
        // Long.MIN_VALUE + 1 is the result for a pid that doesn't match and, below, for flags
        // cleared to 0.
        assertEquals(Long.MIN_VALUE + 1, parseTimestamp(new ParsableBuffer(packet), 2, 0x101));
        packet[7] = 0;
        assertEquals(Long.MIN_VALUE + 1, parseTimestamp(new ParsableBuffer(packet), 2, 0x100));
    }

    @Test
    public void offerTopKKeepsTheKHighestAndSkipsRepeats() {
        PriorityQueue queue = new PriorityQueue();
        offerTopK(2, 5, "a", 1, queue);
        // The second argument is the score. With k = 2 the queue keeps 6 and 7, drops "d" at 1,
        // and ignores the second "c" as a repeat even at score 8.
        offerTopK(2, 6, "b", 2, queue);
        offerTopK(2, 7, "c", 3, queue);
        offerTopK(2, 1, "d", 9, queue);
        offerTopK(2, 8, "c", 3, queue);
        List<String> texts = new ArrayList<>();
        while (!queue.isEmpty()) {
            texts.add(((ShingleEntry) queue.poll()).text);
        }
        // Polling yields the lowest score first, so "b" comes before "c".
        assertEquals(List.of("b", "c"), texts);
    }

    @Test
    public void hashStringsIsThePolynomialHashThatModPowWeights() {
        long prime = 1073807359L;
        String[] words = {"alpha", "beta", "gamma"};
        long[] h = new long[3];
        for (int i = 0; i < 3; i++) {
            // Each word hash is offset by Integer.MAX_VALUE and reduced by the prime before
            // weighting.
            h[i] = ((long) WordHasher.hash(words[i]) + Integer.MAX_VALUE) % prime;
        }
        // For three words, h0 is weighted by the multiplier squared, h1 by the multiplier and h2
        // by one, all mod the prime. One word gives h0 alone.
        long expected = (h[0] * modPow(16785407L, 2) % prime + h[1] * 16785407L % prime + h[2]) % prime;
        assertEquals(expected, hashStrings(words, 3));
        assertEquals(h[0], hashStrings(words, 1));
        assertEquals(243L, modPow(3, 5));
    }

    @Test
    public void shingleCodeTablesAndRequireChecks() {
        // Two words from index 1 give "b c"; from index 2 only one word remains, and the result is
        // "".
        assertEquals("b c", shingle(new String[] {"a", "b", "c"}, 1, 2));
        assertEquals("", shingle(new String[] {"a", "b", "c"}, 2, 2));
        assertEquals("ACTIVITY_NOT_FOUND", errorCodeName(6));
        assertEquals("WRONG_EXP_SETUP", errorCodeName(0));
        assertEquals(1001, convert(1000));
        assertEquals(0, convert(2));
        assertThrows(IllegalStateException.class, () -> requireState(false));
        assertThrows(IllegalArgumentException.class, () -> requireTrue(false));
        // A null message becomes the text "null".
        assertEquals("null", assertThrows(IllegalArgumentException.class, () -> requireArg(false, null)).getMessage());
        assertThrows(IllegalStateException.class, () -> requireNonNullValue(null));
        assertThrows(IndexOutOfBoundsException.class, () -> requireArrayIndex(2, 2));
    }

    @Test
    public void initializeDeliversOnceAndRetriesAfterAFailure() {
        List<Object> delivered = new ArrayList<>();
        DeferredCall call = new DeferredCall(argument -> {
            delivered.add(argument);
            if (delivered.size() == 1) {
                throw new IllegalStateException();
            }
        }, "x");
        // The first delivery throws, so the next call delivers again. After that success, the
        // third call delivers nothing.
        assertThrows(IllegalStateException.class, () -> CryptoHelpers.INSTANCE.initialize(call));
        CryptoHelpers.INSTANCE.initialize(call);
        CryptoHelpers.INSTANCE.initialize(call);
        assertEquals(List.of("x", "x"), delivered);
    }

    @Test
    public void validateEcKeyMakesAKeyThroughTheRegisteredManager() throws Exception {
        for (Registrar registrar : CryptoHelpers.INSTANCE.getRegistrars()) {
            // Registering every registrar makes the template's type URL resolvable for
            // validateEcKey.
            registrar.register();
        }
        KeyFormatSpec template = new KeyFormatSpec(KeyData.TYPE_URL, new ProtoLeaf(KeyTemplateManagerTest.keyFormat("kms://k")));
        // Curve 4, hash 5 and point format 3 pass, while point format 2 on the next line is
        // refused.
        validateEcKey(params(4, 5, 3, template));
        assertThrows(GeneralSecurityException.class, () -> validateEcKey(params(4, 5, 2, template)));
        // A type URL with no registered manager fails.
        assertThrows(GeneralSecurityException.class,
                () -> validateEcKey(params(4, 5, 3, new KeyFormatSpec("unknown", template.value()))));
        // A manager registered with false as its last argument is refused as well.
        KeyManagerIndex.register("no-new-keys", new KeyTemplateManager(), false);
        assertThrows(GeneralSecurityException.class,
                () -> validateEcKey(params(4, 5, 3, new KeyFormatSpec("no-new-keys", template.value()))));
    }

    /**
     * Builds EC hybrid parameters from KEM curve and hash codes, a DEM key template and a point
     * format code.
     */
    private static EcHybridParams params(int curveType, int hashType, int pointFormat, KeyFormatSpec template) {
        return new EcHybridParams(new EcHybridParams.KemParams(curveType, hashType),
                new EcHybridParams.DemParams(template), pointFormat);
    }
}
