package architectury_inject_mobhop1211_common_4c6784146bfb426cab2000bfa0e34829_7da09ea1171829887cff2ca4a9a22e348de8cf549dc006395419c10558847953mobhopcommon1211100devjar;

/**
 * The Class PlatformMethods contains methods injected from the platform projects.
 *
 */
@SuppressWarnings("unused")
public final class PlatformMethods {

  /**
   * Gets current target.
   *
   * @return the current target
   */
  public static String getCurrentTarget() {
    // This copy always reports "fabric"; no runtime check is made.
    return "fabric";
  }

}
