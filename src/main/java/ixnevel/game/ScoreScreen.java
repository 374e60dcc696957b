/*
 * Shows final results: singers ranked by hit percentage, each name and percentage tinted with the
 * singer's color. A Continue button goes back to a TrialScreen, and space, enter or escape trigger
 * it too.
 */
package ixnevel.game;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.Label;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import ixnevel.Player;
import ixnevel.game.transition.EnlargeTransition;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.singarea.Singer;

public class ScoreScreen extends Screen {
	private Button continueButton;
	private List<Singer> singers;

	public ScoreScreen (List<Singer> singers) {
		this.singers = singers;
		// Sorts the caller's list in place, highest hit percentage first. Collections.sort is
		// stable, so equal scores keep their given order.
		Collections.sort(singers, new Comparator<Singer>() {
			public int compare (Singer s1, Singer s2) {
				float diff = s1.score.getHitPercentage() - s2.score.getHitPercentage();
				return diff == 0 ? 0 : (diff > 0 ? -1 : 1);
			}
		});
	}

	@Override
	public void init () throws SlickException {
		root.setConstraints("columns=2", "align=left");

		root.add(new Label("Results"), "colspan=2 align=left spacing=10");

		// Ranks are 1-based and follow the sorted order, so tied singers still get distinct
		// numbers.
		int number = 0;
		for (Singer singer : singers) {
			String state = Player.colorToState(singer.noteArrow.color);

			Label name = new Label((++number) + ". " + singer.player.getName());
			name.setTheme("label-dark");
			name.getAnimationState().setAnimationState(state, true);
			root.add(name);

			Label percent = new Label(singer.score.getHitPercentage() + "%");
			percent.setTheme("label-dark");
			percent.getAnimationState().setAnimationState(state, true);
			root.add(percent, "padding=0,0,0,25");

			Log.info(number + ". " + singer.player.getName() + ", " + singer.score.getHitPercentage() + "%");
		}

		root.add(continueButton = new Button("Continue"), "colspan=2 align=right spacing=20");
		continueButton.addCallback(new Runnable() {
			public void run () {
				game.setScreen(new TrialScreen(), new EnlargeTransition(2000, 10), new FadeInTransition(2000));
			}
		});
		continueButton.requestKeyboardFocus();
	}

	public void keyPressed (int keyCode, char keyChar) {
		switch (keyCode) {
			// Space, enter and escape all act as pressing Continue.
			case Keyboard.KEY_SPACE:
			case Keyboard.KEY_RETURN:
			case Keyboard.KEY_ESCAPE:
				continueButton.getModel().fireActionCallback();
		}

	}
}
