package ixnevel.game.transition;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

import ixnevel.game.IxneVelGame;
import ixnevel.util.Util;

/**
 * A customizable transition for the game.
 */
public class Transition {
	private int timeRemaining;
	private int startTime;
	private boolean isBackward;

	private GameContainer container;
	private IxneVelGame game;

	public Transition() {
	}

	public Transition(boolean backward, int duration) {
		isBackward = backward;
		// startTime holds the total duration. The default constructor leaves it and timeRemaining
		// at 0, so such a transition is complete from the start.
		startTime = duration;
		timeRemaining = duration;
	}

	/**
	 * Update the transition. If a {@link DelayTransition} extends this class, call
	 * this method if this transition shouldn't be updated (eg: it is delayed).
	 *
	 * @param delta time passed since the last frame (in milliseconds)
	 * @throws SlickException
	 */
	public void update(int delta) throws SlickException {
		timeRemaining -= delta;
		// Clamped so that isComplete's check for exactly 0 is reached.
		if (timeRemaining < 0)
			timeRemaining = 0;
	}
	
	/**
	 * Override this method to customize the transition, before the game is rendered to the current frame.
	 * @param g the Graphics context
	 * @param containerWidth the container width
	 * @param containerHeight the container height
	 * @throws SlickException
	 */
	public void preRender(Graphics g, int containerWidth, int containerHeight) throws SlickException {
	}
	
	/**
	 * Override this method to customize the transition, after the game is rendered to the current frame.
	 * @param g the Graphics context
	 * @param containerWidth the container width
	 * @param containerHeight the container height
	 * @throws SlickException
	 */
	public void postRender(Graphics g, int containerWidth, int containerHeight) throws SlickException {
	}
	
	/**
	 * Returns a transition percent (0 to 1), factored from the percent for smooth animations.
	 * @see #getPercent()
	 */
	public float getFade() {
		return Util.fade(getPercent());
	}
	
	/**
	 * Returns the transition progress percent from 0 to 1. A forward transition starts at 0 and ends at 1, and vice versa.
	 */
	public float getPercent() {
		// Example: duration 1000 with 250 remaining gives 0.75 forward and 0.25 backward.
		float percent = timeRemaining/(float)startTime;
		if (!isBackward())
			percent = 1 - percent;
		return percent;
	}

	/**
	 * Returns true if the transition is complete.
	 */
	public boolean isComplete() {
		return timeRemaining == 0;
	}

	/**
	 * The remaining time is not reset, so flipping direction partway mirrors the current percent.
	 */
	public void setBackward(boolean backward) {
		this.isBackward = backward;
	}
	
	public boolean isBackward() {
		return this.isBackward;
	}
	
	/**
	 * @return the container
	 */
	public GameContainer getContainer () {
		return container;
	}

	/**
	 * @return the game
	 */
	public IxneVelGame getGame () {
		return game;
	}

	/**
	 * Called once before the first use.
	 */
	public void init (IxneVelGame game, GameContainer container) {
		this.game = game;
		this.container = container;
	}
}
