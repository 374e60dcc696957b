/*
 * Wraps another transition behind a delay. This object's own timer counts the delay, and the
 * wrapped transition advances only after that timer reaches zero. Progress, fade and completion
 * follow the wrapped transition after the delay. Rendering, direction and init always pass
 * straight through.
 */
package ixnevel.game.transition;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

import ixnevel.game.IxneVelGame;

/**
 * Delays a transition.
 */
public class DelayTransition extends Transition {
	private final Transition transition;

	public DelayTransition(int delay, Transition transition) {
		this(false, delay, transition);
	}
	
	public DelayTransition(boolean backward, int delay, Transition transition) {
		// The delay is passed to super as the duration, so super's timer measures only the wait.
		super(backward, delay);
		this.transition = transition;
	}

	/**
	 * While the delay runs this holds at the wrapped transition's start: 1 when backward and 0
	 * otherwise. After that it follows the wrapped transition.
	 */
	public float getPercentComplete() {
		if (!super.isComplete())
			return isBackward() ? 1 : 0;
		return transition.getPercent();
	}

	public float getFade() {
		if (!super.isComplete())
			return isBackward() ? 1 : 0;
		return transition.getFade();
	}

	public boolean isComplete() {
		if (!super.isComplete())
			return false;
		return transition.isComplete();
	}

	public void postRender(Graphics g, int width, int height) throws SlickException {
		transition.postRender(g, width, height);
	}

	public void preRender(Graphics g, int width, int height) throws SlickException {
		transition.preRender(g, width, height);
	}

	/**
	 * Direction is set on both, so the value held during the delay matches where the wrapped
	 * transition starts.
	 */
	public void setBackward(boolean backward) {
		super.setBackward(backward);
		transition.setBackward(backward);
	}

	/**
	 * Only one timer advances per call, so the frame that ends the delay does not also advance the
	 * wrapped transition.
	 */
	public void update(int delta) throws SlickException {
		if (!super.isComplete())
			super.update(delta);
		else
			transition.update(delta);
	}

	public void init (IxneVelGame game, GameContainer container) {
		super.init(game, container);
		transition.init(game, container);
	}
}
