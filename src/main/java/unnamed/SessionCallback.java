package unnamed;

/**
 * n is the result code, 0 on success. b is the permanent-error flag.
 */
interface SessionCallback {
    void onResult(int n, boolean b);
}
