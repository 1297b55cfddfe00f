package okhttp3.internal;

public final class Version {
  /**
   * Private constructor, so this class of static members is never instantiated.
   */
  private Version() {
  }

  /** Returns the user agent for OkHttp. */
  public static String userAgent() {
    return "okhttp/3.14.9";
  }
}
