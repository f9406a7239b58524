package k5;

/**
 * Stand-in for the ads SDK's hash (Google Mobile Ads, not served): 32-bit MurmurHash3 of len bytes
 * from off, with seed.
 */
public final class m_2 {
    public static int a(byte[] bytes, int off, int len, int seed) {
        int h = seed;
        int end = off + (len & ~3);
        for (int i = off; i < end; i += 4) {
            h ^= mix((bytes[i] & 0xff) | (bytes[i + 1] & 0xff) << 8 | (bytes[i + 2] & 0xff) << 16 | bytes[i + 3] << 24);
            h = Integer.rotateLeft(h, 13) * 5 + 0xe6546b64;
        }
        int k = 0;
        switch (len & 3) {
            case 3:
                k = (bytes[end + 2] & 0xff) << 16;
            case 2:
                k |= (bytes[end + 1] & 0xff) << 8;
            case 1:
                k |= bytes[end] & 0xff;
                h ^= mix(k);
            default:
        }
        h ^= len;
        h = (h ^ (h >>> 16)) * 0x85ebca6b;
        h = (h ^ (h >>> 13)) * 0xc2b2ae35;
        return h ^ (h >>> 16);
    }

    private static int mix(int k) {
        return Integer.rotateLeft(k * 0xcc9e2d51, 15) * 0x1b873593;
    }
}
