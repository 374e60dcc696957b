/*
 * Holds one player's settings: a name, a Difficulty (Easy at first), a MicrophoneDescriptor that
 * is null until set, and an int bar that starts at 0. colorToState maps a color from the shared
 * palette to the theme's animation state name by its index.
 */
package ixnevel;

import org.newdawn.slick.Color;

import ixnevel.singarea.Difficulty;

public class Player {
  /**
   * The colors players are given, in the order PlayerSetupScreen prefers them.
   */
  static public final Color[] colors = {new Color(0.2f, 0.6f, 1f), new Color(1f, 0.3f, 0.3f), new Color(0.3f, 0.9f, 0.3f),
    new Color(1f, 0.85f, 0.2f), new Color(0.8f, 0.4f, 1f), new Color(1f, 0.6f, 0.2f)};

  private String name;
  private Difficulty difficulty = Difficulty.Easy;
  private MicrophoneDescriptor microphone;
  private int bar;

  /**
   * The name of the animation state under which the theme shows a player's color.
   */
  static public String colorToState (Color color) {
    // Matches with Color.equals, so a color equal to colors[2] gives "playerColor2"; a color
    // outside the palette falls back to "playerColor0", the same state as the first palette color.
    for (int i = 0; i < colors.length; i++)
      if (colors[i].equals(color)) return "playerColor" + i;
    return "playerColor0";
  }

  public String getName () {
    return name;
  }

  public void setName (String name) {
    this.name = name;
  }

  public Difficulty getDifficulty () {
    return difficulty;
  }

  public void setDifficulty (Difficulty difficulty) {
    this.difficulty = difficulty;
  }

  public MicrophoneDescriptor getMicrophone () {
    return microphone;
  }

  public void setMicrophone (MicrophoneDescriptor microphone) {
    this.microphone = microphone;
  }

  public int getBar () {
    return bar;
  }

  public void setBar (int bar) {
    this.bar = bar;
  }
}
