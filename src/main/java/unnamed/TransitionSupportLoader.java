package unnamed;

public final class TransitionSupportLoader {
   public static final int transitionSupportState;

   static {
      // Always stays 0. A missing class or a failed construction is ignored.
      transitionSupportState = 0;

      // Instantiates the transition support class when it is on the classpath.
      try {
         Class supportClass = Class.forName("androidx.transition.FragmentTransitionSupport");
         supportClass.getClass();
         bg support = (bg)supportClass.getDeclaredConstructor((Class[])null).newInstance((Object[])null);
      } catch (Exception e) {
      }
   }
}
