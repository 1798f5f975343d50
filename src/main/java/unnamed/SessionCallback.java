package unnamed;

/**
 * errorCode is 0 on success.
 */
interface SessionCallback {
    void onResult(int errorCode, boolean permanentError);

}
