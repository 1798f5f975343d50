// Stand-in for the shrunk Lottie library: the user-set options of an animation view.
package unnamed;

public enum dnp {
  SET_ANIMATION,
  SET_PROGRESS,
  SET_REPEAT_MODE,
  SET_REPEAT_COUNT,
  SET_IMAGE_ASSETS,
  PLAY_OPTION
}
