// Stand-in for the shrunk metrics library: samples by a random draw.
package unnamed;

import java.util.Random;

public final class RandomSampler {
  public final Random random;

  public RandomSampler(Random random) {
    this.random = random;
  }
}
