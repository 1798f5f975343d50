/*
 * Exposes the window-extensions embedding types through static methods that return their Class
 * objects, cast an Object to one of them, or test one with instanceof. Other code can use these to
 * name the types, for example as parameter and return types in reflective method lookups.
 * ExtensionProbe uses consumerClass, splitPinRuleClass and embeddedActivityWindowInfoClass this
 * way. Each method reads a class literal, so calling one when that type is absent at runtime fails
 * with NoClassDefFoundError rather than returning null.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.core.util.function.Function;
import androidx.window.extensions.core.util.function.Predicate;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;
import androidx.window.extensions.embedding.ActivityRule;
import androidx.window.extensions.embedding.ActivityStack;
import androidx.window.extensions.embedding.ActivityStackAttributesCalculatorParams;
import androidx.window.extensions.embedding.AnimationBackground;
import androidx.window.extensions.embedding.AnimationParams;
import androidx.window.extensions.embedding.DividerAttributes;
import androidx.window.extensions.embedding.EmbeddedActivityWindowInfo;
import androidx.window.extensions.embedding.SplitAttributes;
import androidx.window.extensions.embedding.SplitAttributesCalculatorParams;
import androidx.window.extensions.embedding.SplitInfo;
import androidx.window.extensions.embedding.SplitPairRule;
import androidx.window.extensions.embedding.SplitPinRule;
import androidx.window.extensions.embedding.SplitPlaceholderRule;
import androidx.window.extensions.embedding.SplitRule;
import androidx.window.extensions.embedding.WindowAttributes;

/**
 * Holds no state; every member is static and can be called from any thread.
 */
public final class ApiModelOutline {
   public static Class activityEmbeddingComponentClass() {
      return ActivityEmbeddingComponent.class;
   }

   public static Class activityRuleBuilderClass() {
      return ActivityRule.Builder.class;
   }

   public static Class activityRuleClass() {
      return ActivityRule.class;
   }

   public static Class activityStackClass() {
      return ActivityStack.class;
   }

   /**
    * Token is nested in ActivityStack, so the literal names the inner class, not ActivityStack
    * itself.
    */
   public static Class activityStackTokenClass() {
      return ActivityStack.Token.class;
   }

   public static Class animationBackgroundClass() {
      return AnimationBackground.class;
   }

   public static Class animationParamsBuilderClass() {
      return AnimationParams.Builder.class;
   }

   public static Class animationParamsClass() {
      return AnimationParams.class;
   }

   /**
    * Unchecked cast: a value of another type throws ClassCastException, while null passes through
    * and comes back as null.
    */
   public static ActivityEmbeddingComponent asActivityEmbeddingComponent(Object value) {
      return (ActivityEmbeddingComponent)value;
   }

   public static ActivityStack asActivityStack(Object value) {
      return (ActivityStack)value;
   }

   public static ActivityStackAttributesCalculatorParams asActivityStackAttributesCalculatorParams(Object value) {
      return (ActivityStackAttributesCalculatorParams)value;
   }

   /**
    * ColorBackground is nested in AnimationBackground; pair this with isColorBackground to avoid a
    * ClassCastException.
    */
   public static AnimationBackground.ColorBackground asColorBackground(Object value) {
      return (AnimationBackground.ColorBackground)value;
   }

   /**
    * RatioSplitType sits two levels down, in SplitAttributes.SplitType, like the hinge and
    * expand-containers split types below.
    */
   public static SplitAttributes.SplitType.RatioSplitType asRatioSplitType(Object value) {
      return (SplitAttributes.SplitType.RatioSplitType)value;
   }

   public static SplitInfo asSplitInfo(Object value) {
      return (SplitInfo)value;
   }

   public static Class colorBackgroundClass() {
      return AnimationBackground.ColorBackground.class;
   }

   /**
    * ExtensionProbe passes this as the second parameter type when it looks up
    * registerActivityStackCallback and setEmbeddedActivityWindowInfoCallback, so it must stay the
    * extensions core Consumer, not java.util.function.Consumer.
    */
   public static Class consumerClass() {
      return Consumer.class;
   }

   public static Class dividerAttributesBuilderClass() {
      return DividerAttributes.Builder.class;
   }

   public static Class dividerAttributesClass() {
      return DividerAttributes.class;
   }

   /**
    * ExtensionProbe uses this as the expected return type of
    * getEmbeddedActivityWindowInfo(Activity).
    */
   public static Class embeddedActivityWindowInfoClass() {
      return EmbeddedActivityWindowInfo.class;
   }

   public static Class expandContainersSplitTypeClass() {
      return SplitAttributes.SplitType.ExpandContainersSplitType.class;
   }

   public static Class functionClass() {
      return Function.class;
   }

   public static Class hingeSplitTypeClass() {
      return SplitAttributes.SplitType.HingeSplitType.class;
   }

   /**
    * instanceof yields false for null, so each is* check returns false for null, not an exception.
    */
   public static boolean isColorBackground(Object value) {
      return value instanceof AnimationBackground.ColorBackground;
   }

   public static boolean isExpandContainersSplitType(Object value) {
      return value instanceof SplitAttributes.SplitType.ExpandContainersSplitType;
   }

   public static boolean isHingeSplitType(Object value) {
      return value instanceof SplitAttributes.SplitType.HingeSplitType;
   }

   /**
    * Check this before asRatioSplitType; the other split types fail that cast.
    */
   public static boolean isRatioSplitType(Object value) {
      return value instanceof SplitAttributes.SplitType.RatioSplitType;
   }

   public static boolean isSplitInfo(Object value) {
      return value instanceof SplitInfo;
   }

   public static Class predicateClass() {
      return Predicate.class;
   }

   public static Class ratioSplitTypeClass() {
      return SplitAttributes.SplitType.RatioSplitType.class;
   }

   public static Class splitAttributesBuilderClass() {
      return SplitAttributes.Builder.class;
   }

   public static Class splitAttributesCalculatorParamsClass() {
      return SplitAttributesCalculatorParams.class;
   }

   public static Class splitAttributesClass() {
      return SplitAttributes.class;
   }

   public static Class splitInfoClass() {
      return SplitInfo.class;
   }

   public static Class splitInfoTokenClass() {
      return SplitInfo.Token.class;
   }

   /**
    * Written fully qualified, but it names the same type as the imported SplitPairRule.Builder.
    */
   public static Class splitPairRuleBuilderClass() {
      return androidx.window.extensions.embedding.SplitPairRule.Builder.class;
   }

   public static Class splitPairRuleClass() {
      return SplitPairRule.class;
   }

   /**
    * ExtensionProbe uses this both to look up isSticky and as the second parameter type of
    * pinTopActivityStack.
    */
   public static Class splitPinRuleClass() {
      return SplitPinRule.class;
   }

   public static Class splitPlaceholderRuleBuilderClass() {
      return androidx.window.extensions.embedding.SplitPlaceholderRule.Builder.class;
   }

   public static Class splitPlaceholderRuleClass() {
      return SplitPlaceholderRule.class;
   }

   public static Class splitRuleClass() {
      return SplitRule.class;
   }

   /**
    * Base type of the ratio, hinge and expand-containers split types returned above.
    */
   public static Class splitTypeClass() {
      return SplitAttributes.SplitType.class;
   }

   public static Class windowAttributesClass() {
      return WindowAttributes.class;
   }
}
