/*
 * A scrolling list menu drawn with Slick2D that can open nested MenuItems lists and return from
 * them. Input arrives through keyPressed and the mouse callbacks, and update also polls the up and
 * down keys. update then advances the scroll animation, the fade between lists and the delayed
 * change notice. render draws rows around currentIndex and records each drawn row's bounds in
 * entryRects, which mouseMoved uses for hit testing. setFont must run before setBounds, because
 * setBounds divides by the entry height that setFont sets, and setBounds must run before render.
 */
package ixnevel.game.ui;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.InputListener;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.geom.Rectangle;
import org.newdawn.slick.opengl.TextureImpl;
import org.newdawn.slick.opengl.renderer.Renderer;
import org.newdawn.slick.opengl.renderer.SGL;
import org.newdawn.slick.util.InputAdapter;

import ixnevel.util.Util;

/**
 * UI for displaying a menu that can have sub menus.
 */
public class Menu extends InputAdapter {
	/**
	 * Shared renderer used for the raw quad strip that builds the edge-fade alpha map in render.
	 */
	private static SGL GL = Renderer.get();

	private final InputListener inputListener;
	private final Input input;
	private final Listener listener;

	/**
	 * entries is the list on screen. entriesStack holds its ancestors: the last element is the
	 * direct parent and the first is the root.
	 */
	private MenuItems entries = new MenuItems();
	private final LinkedList<MenuItems> entriesStack = new LinkedList();
	private int x, y, width, height, maxVisibleEntryCount;
	/**
	 * currentIndex is the row the list is scrolled to and drawn centered. selectedIndex is the
	 * highlighted row and can differ when the selection moves without scrolling. lastSelectedIndex
	 * is the value last reported by fireEntryChanging, which suppresses duplicate notices.
	 */
	private int currentIndex, lastSelectedIndex, selectedIndex;
	private boolean wrapAroundEntries, wrapAroundInput;
	// Animation.
	private boolean stopAnimation, isAnimationWrapping;
	private boolean disableUpAnimation, disableDownAnimation;
	/**
	 * animationDirection is +1 while scrolling up (index decreasing), -1 while scrolling down and
	 * 0 when idle. animationTime counts down from animationMillis.
	 */
	private int animationDirection, animationTime, animationMillis;
	private int moveMillis = 175, wrapMillis = 1000, fadeMillis = 500, entryChangedDelay = 75;
	/**
	 * Both count down in update: fadeTime from fadeMillis, and entryChangedTime from the delay
	 * given to fireEntryChanging.
	 */
	private int fadeTime, entryChangedTime;
	/**
	 * Non-null only while the current list fades out; update swaps it in once fadeTime runs out.
	 */
	private MenuItems fadeInEntries;
	private float fastMultiplier = 6;
	// Font.
	private int entryHeight, gradientHeight;
	private Image gradientBackgroundImage;
	private Alignment alignment = Alignment.left;
	// Key search support.
	private long lastKeyPressTime;
	private long lastSelectedEntryChangeTime;
	private int searchTextFadeTime;
	private String searchText = "";

	private List<EntryRectangle> entryRects = new ArrayList();
	protected Rectangle currentEntryRect = new Rectangle(0, 0, 0, 0);

	protected Font font;

	public Menu(InputListener inputListener, Input input, Listener listener) {
		if (inputListener == null) throw new IllegalArgumentException("game cannot be null.");
		if (input == null) throw new IllegalArgumentException("input cannot be null.");

		this.inputListener = inputListener;
		this.input = input;
		this.listener = listener;
	}

	/** Sets the font to use for entries. */
	public void setFont(Font font) {
		if (font == null) throw new IllegalArgumentException("font cannot be null.");
		this.font = font;
		if (font instanceof UnicodeFont) {
			UnicodeFont unicodeFont = (UnicodeFont)font;
			// A UnicodeFont row is sized from ascent, descent and padding rather than from the
			// line height.
			entryHeight = unicodeFont.getAscent() + unicodeFont.getDescent() //
				+ unicodeFont.getPaddingTop() + unicodeFont.getPaddingBottom();
		} else
			entryHeight = font.getLineHeight();
	}

	public void entrySelected () {
		Object selectedEntry = getSelectedEntry();
		if (selectedEntry instanceof MenuItems) {
			// Remembers the row so returning to this list restores it. The list is pushed now, but
			// the swap to the submenu happens in update once the fade-out ends; until then it is
			// not pushed again.
			if (fadeInEntries != null) return;
			entries.lastIndex = currentIndex;
			entriesStack.addLast(entries);
			fadeInEntries = (MenuItems)selectedEntry;
			fadeTime = fadeMillis;
		} else {
			// Leaf entries only notify. The entry itself is not passed, so a listener would read
			// it through getSelectedEntry.
			if (listener != null) listener.entrySelected();
		}
	}

	/** Called when the menu's size is changed. Must be called at least once before rendering. */
	public void setBounds (int x, int y, int width, int height) throws SlickException {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;

		// The snapshot image is recreated only when the size changes; the old one is destroyed to
		// release its texture.
		if (gradientBackgroundImage == null || gradientBackgroundImage.getWidth() != width || gradientBackgroundImage.getHeight() != height) {
			if (gradientBackgroundImage != null) gradientBackgroundImage.destroy();
			gradientBackgroundImage = new Image(width, height);
		}

		entryRects.clear();
		// Two extra rows cover partly visible rows at the top and bottom edges. For example,
		// height 300 and entryHeight 30 give 12 rectangles.
		maxVisibleEntryCount = height / entryHeight + 2;
		for (int i = 0; i < maxVisibleEntryCount; i++)
			entryRects.add(new EntryRectangle());
	}

	public void render (Graphics graphics) throws SlickException {
		if (entries.isEmpty()) return;

		// Copies what is already on screen behind the menu. The gradient step later redraws this
		// through an alpha map to fade the entries near the edges.
		if (gradientHeight > 0) graphics.copyArea(gradientBackgroundImage, x, y);

		int size = entries.size();
		// entryY puts the current row's middle at the vertical center.
		int entryX = width / 2, entryY = height / 2 - entryHeight / 2;

		boolean wrap = entriesWrap();
		// A wrap animation travels the whole height plus one row instead of a single row.
		int entryUpOffset = isAnimationWrapping ? height + entryHeight : entryHeight;
		int entryHeightDrawn = entryHeight;

		int animationOffset = 0;
		if (animationTime > 0) {
			// The offset shrinks to 0 as animationTime runs down. For example, entryHeight 30,
			// animationTime 100 of 175 and direction 1 give -(int)(17.14) = -17, so rows start 17
			// px higher and slide down into place.
			animationOffset = -(int)(entryUpOffset * ((float)animationTime / animationMillis)) * animationDirection;
			// Past half the height plus a row, the offset jumps by the full span of the list, so
			// rows come in from the opposite edge during a wrap.
			if (isAnimationWrapping && Math.abs(animationOffset) > height / 2 + entryHeight)
				animationOffset -= (height + entryHeight * (entries.size() - 1) + entryHeight) * -animationDirection;
		}

		float alpha = 1;
		if (fadeTime > 0) {
			// While fadeInEntries is set, alpha goes from 1 to 0 (fade out). After the swap it
			// goes from 0 to 1, because fadeTime restarts at fadeMillis.
			alpha = (float)fadeTime / fadeMillis;
			if (fadeInEntries == null) alpha = 1 - alpha;
		}

		graphics.translate(x, y);

		// Draw highlight for selected row.
		if (currentIndex == selectedIndex) renderEntrySelection(graphics, entryX, entryY, alpha);

		// Draw entries under selected row.
		Color color = new Color(graphics.getColor());
		color.a = alpha;
		graphics.setColor(color);
		graphics.setFont(font);
		// The first loop draws the current row and the rows below it.
		int drawY = entryY + animationOffset + 1, index = currentIndex;
		int entryRectIndex = 0;
		for (int i = 0, n = size; i < n; i++) {
			// Rows lying fully above the top are skipped and use no rectangle.
			if (drawY + entryHeightDrawn > 0) {
				if (index != currentIndex && index == selectedIndex) //
					renderEntrySelection(graphics, entryX, drawY, alpha);
				renderEntry(graphics, index, entryX, drawY, alpha, entryRects.get(entryRectIndex++));
			}
			drawY += entryHeightDrawn;
			if (drawY > height) break;
			// Wrapping to index 0 happens only when entriesWrap allows it; otherwise the list ends
			// here.
			if (++index == size) {
				if (!wrap) break;
				index = 0;
			}
		}

		// Draw entries above selected row.
		drawY = entryY + animationOffset - entryHeight;
		index = currentIndex - 1;
		for (int i = 0, n = size; i < n; i++) {
			if (index == -1) {
				if (!wrap) break;
				index = size - 1;
			}
			if (drawY + entryHeightDrawn > 0) {
				if (index != currentIndex && index == selectedIndex) //
					renderEntrySelection(graphics, entryX, drawY, alpha);
				renderEntry(graphics, index, entryX, drawY, alpha, entryRects.get(entryRectIndex++));
			}
			drawY -= entryHeight;
			if (drawY < 0 - entryHeight) break;
			index--;
		}

		// Unused rectangles are zeroed so that stale bounds from an earlier frame cannot match the
		// mouse.
		for (int i = entryRectIndex, n = entryRects.size(); i < n; i++)
			entryRects.get(i).setBounds(0, 0, 0, 0);

		// Fade top and bottom of list.
		if (gradientHeight > 0) {
			// The alpha map is opaque white at the top and bottom edges and clear in the middle
			// band. The highlight rectangle is also filled into it. The snapshot is then blended
			// over the entries, so only the edges get covered.
			graphics.clearAlphaMap();
			graphics.setDrawMode(Graphics.MODE_ALPHA_MAP);
			TextureImpl.bindNone();
			GL.glBegin(GL11.GL_QUAD_STRIP);
			Color.white.bind();
			GL.glVertex2f(-10, 0);
			GL.glVertex2f(width, 0);
			Util.white(0).bind();
			GL.glVertex2f(-10, gradientHeight);
			GL.glVertex2f(width, gradientHeight);
			GL.glVertex2f(-10, height - gradientHeight);
			GL.glVertex2f(width, height - gradientHeight);
			Color.white.bind();
			GL.glVertex2f(-10, height);
			GL.glVertex2f(width, height);
			GL.glEnd();
			graphics.fill(currentEntryRect);
			graphics.setDrawMode(Graphics.MODE_ALPHA_BLEND);
			graphics.drawImage(gradientBackgroundImage, -10, 0);
			graphics.setDrawMode(Graphics.MODE_NORMAL);
		}

		// Draw "search as you type" text.
		if (searchTextFadeTime > 0) {
			// The text stays fully visible for the first 500 ms of the 1600 set in keyPressed,
			// then fades linearly. For example, 550 ms left gives 0.5.
			float fade = searchTextFadeTime > 1100 ? 1 : searchTextFadeTime / 1100f;
			graphics.setColor(Util.white(.5f * fade));
			int width = font.getWidth(searchText);
			int textX = entryX - width / 2;
			// The search box sits 25 px above the bottom, centered on entryX.
			int ty = height - font.getLineHeight() - 25;
			graphics.fillRect(textX, ty, width, font.getLineHeight());
			graphics.setColor(Util.white(fade));
			graphics.drawString(searchText, textX, ty);
		}

		graphics.translate(-x, -y);
		graphics.clearWorldClip();
	}

	protected void renderEntrySelection (Graphics graphics, int entryX, int entryY, float alpha) {
		graphics.setColor(Util.white(.3f * alpha));
		// The highlight width follows the selected entry's text. currentEntryRect is also the hit
		// area for mousePressed.
		int textWidth = font.getWidth(getSelectedEntry().toString());
		switch (alignment) {
		case left:
			// Left alignment ignores entryX and starts at 0; right alignment ends at the menu
			// width.
			entryX = 0;
			break;
		case center:
			entryX -= textWidth / 2;
			break;
		case right:
			entryX = width - textWidth;
			break;
		}
		currentEntryRect.setBounds(entryX - 5, entryY, textWidth + 12, entryHeight);
		graphics.fill(currentEntryRect);
		graphics.setColor(Color.white);
	}

	protected void renderEntry (Graphics graphics, int index, int entryX, int entryY, float alpha,
		EntryRectangle entryRect) {
		Object entry = entries.get(index);
		int textWidth = font.getWidth(entry.toString());
		switch (alignment) {
		case left:
			entryX = 0;
			break;
		case center:
			entryX -= textWidth / 2;
			break;
		case right:
			entryX = width - textWidth;
			break;
		}
		graphics.drawString(entry.toString(), entryX, entryY);
		// Records the row's index and bounds for hover hit testing in mouseMoved.
		entryRect.entryIndex = index;
		entryRect.setBounds(entryX - 5, entryY, textWidth + 10, entryHeight);
	}

	/**
	 * Steps currentIndex one row: direction +1 moves back and -1 moves forward, wrapping at the
	 * ends. The selection moves along only if it was on the current row. Reversing mid-step
	 * inverts the remaining time: with 175 ms per step and 50 ms left going down, pressing up
	 * continues at 125 ms.
	 */
	private void animate (int direction) {
		if (entries.size() < 2) return;
		stopAnimation = false;
		int lastDirection = animationDirection;
		animationDirection = direction;
		// With wrapAroundInput off, a step past either end is refused and the animation stops.
		if (!wrapAroundInput && (animationDirection > 0 && currentIndex == 0 || animationDirection < 0
			&& currentIndex == entries.size() - 1)) {
			stopAnimation();
			return;
		}
		isAnimationWrapping = false;
		// If input may wrap but the rows do not wrap visually, the jump to the other end is
		// animated as a wrap and uses wrapMillis.
		if (!entriesWrap() && (animationDirection > 0 && currentIndex == 0 || animationDirection < 0
			&& currentIndex == entries.size() - 1)) isAnimationWrapping = true;
		boolean moveSelection = currentIndex == selectedIndex;
		if (animationDirection > 0) {
			currentIndex = currentIndex == 0 ? entries.size() - 1 : currentIndex - 1;
		} else {
			currentIndex = currentIndex == entries.size() - 1 ? 0 : currentIndex + 1;
		}
		if (moveSelection) selectedIndex = currentIndex;
		fireEntryChanging(entryChangedDelay);
		boolean continuation = lastDirection != 0 && lastDirection != animationDirection;
		if (continuation) animationTime = animationMillis - animationTime;
		if (isAnimationWrapping)
			animationMillis = wrapMillis;
		else
			animationMillis = moveMillis;
		if (!continuation) animationTime = animationMillis;
	}

	private void stopAnimation () {
		animationDirection = 0;
		animationTime = 0;
	}

	public void update (int delta) throws SlickException {
		// lastSelectedEntryChangeTime limits selection-only steps to one per 160 ms while a key is
		// held.
		if (lastSelectedEntryChangeTime > 0) lastSelectedEntryChangeTime -= delta;

		// Key pressed check for animation.
		if (!inputListener.isAcceptingInput() || lastSelectedEntryChangeTime > 0) {
			stopAnimation = true;
			disableUpAnimation = false;
			disableDownAnimation = false;
		} else {
			if (input.isKeyDown(Input.KEY_UP)) {
				// If the selection lies below the current row within the visible rows, up moves
				// the selection instead of scrolling. For example, with current 5, selected 8 and
				// 12 visible, selected becomes 7. The second clause covers a selection that lies
				// below only after wrapping.
				if (selectedIndex - currentIndex > 0 && selectedIndex - currentIndex < maxVisibleEntryCount
					|| currentIndex > selectedIndex + maxVisibleEntryCount) {
					// Move selection without animation.
					selectedIndex--;
					if (selectedIndex < 0) selectedIndex = entries.size() - 1;
					lastSelectedEntryChangeTime = 160;
					fireEntryChanging(entryChangedDelay);
				} else if (!disableUpAnimation && animationDirection != 1) animate(1);
			} else {
				// Releasing the key lets the current step finish and then stops scrolling.
				if (animationDirection == 1) stopAnimation = true;
				disableUpAnimation = false;
			}
			if (input.isKeyDown(Input.KEY_DOWN)) {
				if (currentIndex - selectedIndex > 0 && currentIndex - selectedIndex < maxVisibleEntryCount
					|| currentIndex < selectedIndex - maxVisibleEntryCount) {
					// Move selection without animation.
					selectedIndex++;
					if (selectedIndex >= entries.size()) selectedIndex = 0;
					lastSelectedEntryChangeTime = 160;
					fireEntryChanging(entryChangedDelay);
				} else if (!disableDownAnimation && animationDirection != -1) animate(-1);
			} else {
				if (animationDirection == -1) stopAnimation = true;
				disableDownAnimation = false;
			}
		}
		// Fade between menus.
		if (fadeTime > 0) {
			fadeTime -= delta;
			// When the fade-out ends, the lists swap, the saved row is restored and fadeTime
			// restarts for the fade-in. When fadeInEntries is null, the fade-in simply runs out.
			if (fadeTime <= 0 && fadeInEntries != null) {
				fadeTime = fadeMillis;
				entries = fadeInEntries;
				currentIndex = entries.lastIndex;
				selectedIndex = currentIndex;
				fadeInEntries = null;
				fireEntryChanging(1);
			}
		}
		if (animationDirection != 0 || animationTime > 0) {
			// Handle animation.
			boolean fast = input.isKeyDown(Input.KEY_RCONTROL) || input.isKeyDown(Input.KEY_LCONTROL);
			// Holding either Control key speeds the countdown by fastMultiplier.
			animationTime -= delta * (fast ? fastMultiplier : 1);
			if (animationTime <= 0) {
				boolean wrap = entriesWrap();
				// Reaching a non-wrapping end stops the animation. Further animation in that
				// direction is blocked until the key is released.
				if (!wrap && animationDirection > 0 && currentIndex == 0) {
					stopAnimation();
					disableUpAnimation = true;
				} else if (!wrap && animationDirection < 0 && currentIndex == entries.size() - 1) {
					stopAnimation();
					disableDownAnimation = true;
				} else if (stopAnimation) {
					stopAnimation();
				} else {
					// The overshoot (zero or negative) is carried into the next step so held-key
					// timing does not drift. For example, -8 becomes 175 - 8 = 167. If the
					// overshoot exceeds a whole step, the next line restarts the full step.
					int overage = animationTime;
					animate(animationDirection);
					animationTime += overage;
					if (animationTime <= 0) animationTime = animationMillis;
				}
			}
		}
		// Fade out search text.
		if (searchTextFadeTime > 0) searchTextFadeTime -= delta;
		// Fire entry changed listener.
		if (animationDirection == 0 && entryChangedTime > 0) {
			entryChangedTime -= delta;
			if (entryChangedTime <= 0) fireEntryChanged();
		}
	}

	/**
	 * Reports a new selection at once through entryChanging and schedules entryChanged after delay
	 * ms. Repeated calls for the same index do nothing.
	 */
	public void fireEntryChanging (int delay) {
		if (selectedIndex == lastSelectedIndex) return;
		lastSelectedIndex = selectedIndex;
		if (listener != null) listener.entryChanging();
		entryChangedTime = delay;
	}

	public void fireEntryChanged () {
		entries.get(selectedIndex);
		if (listener != null) listener.entryChanged(entries.get(selectedIndex));
	}

	/**
	 * All times are in milliseconds. fadeMillis is also a divisor in render.
	 */
	public void setSpeeds (int moveMillis, int wrapMillis, float fastMultiplier, int fadeMillis, int entryChangedDelay) {
		this.moveMillis = moveMillis;
		this.wrapMillis = wrapMillis;
		this.fastMultiplier = fastMultiplier;
		this.fadeMillis = fadeMillis;
		this.entryChangedDelay = entryChangedDelay;
	}

	private boolean entriesWrap () {
		// Rows wrap only when there are more entries than full rows fit. For example, height 300
		// and entryHeight 30 need at least 11 entries.
		return wrapAroundEntries && entries.size() > Math.ceil((int)Math.floor(height / entryHeight));
	}

	/** If wrapAroundEntries is true, entries wrap from bottom to top and top to bottom when there are more than fit. If
	 * wrapAroundInput is false, moving past the first or last entry is stopped. */
	public void setWrapAround (boolean wrapAroundEntries, boolean wrapAroundInput) {
		this.wrapAroundEntries = wrapAroundEntries;
		this.wrapAroundInput = wrapAroundInput;
	}

	/** Sets the height of the area at the top and bottom where menu items fade. */
	public void setGradientHeight (int gradientHeight) {
		this.gradientHeight = gradientHeight;
	}

	/** Sets the alignment of the menu items' text. */
	public void setAlignment (Alignment alignment) {
		this.alignment = alignment;
	}

	/** Returns the selected entry, NOT the current entry during animation. */
	public Object getSelectedEntry () {
		// The range is checked on currentIndex, but the entry returned is at selectedIndex. An
		// empty list returns null.
		if (currentIndex < 0 || currentIndex >= entries.size()) return null;
		return entries.get(selectedIndex);
	}

	public void setRootItems (MenuItems entries) {
		if (entries == null) throw new IllegalArgumentException("entries cannot be null.");
		// Both indices reset to the first row and the whole history is dropped.
		entriesStack.clear();
		currentIndex = 0;
		selectedIndex = currentIndex;
		this.entries = entries;
	}

	public MenuItems getRootItems () {
		// The root is the bottom of the stack, or the current list when nothing is stacked.
		return entriesStack.isEmpty() ? entries : entriesStack.getFirst();
	}

	/** Returns the menu items currently visible. */
	public MenuItems getCurrentItems () {
		return entries;
	}

	/**
	 * Saves the row to return to and starts the fade-out; the parent is swapped in by update.
	 */
	public void goUp () {
		if (entriesStack.isEmpty()) return;
		entries.lastIndex = currentIndex;
		fadeInEntries = entriesStack.removeLast();
		fadeTime = fadeMillis;
	}

	public void keyPressed (int key, char c) {
		// Key searching as you type.
		if ((c == ' ') || (c >= 'A' && c <= 'z') || (c >= '0' && c <= '9') || key == Input.KEY_TAB
			|| key == Input.KEY_BACK) {
			c = Character.toLowerCase(c);
			int index = currentIndex;
			int find = 1;
			// Tab searches from the row after the current one, or from the row before it with
			// Shift held.
			if (key == Input.KEY_TAB) { // Select next value that contains typed text.
				if (searchText.length() == 0) return;
				if (input.isKeyDown(Input.KEY_RSHIFT) || input.isKeyDown(Input.KEY_LSHIFT)) { // Find previous.
					find = -1;
					index--;
				} else { // Find next.
					index++;
				}
			} else if (key == Input.KEY_BACK) { // Remove character from search text.
				if (searchText.length() == 0) return;
				searchText = searchText.substring(0, searchText.length() - 1);
				if (searchText.length() == 0) return;
			} else {
				// A key typed more than 1.6 s after the last one starts a new search instead of
				// extending the old one.
				if (System.currentTimeMillis() > lastKeyPressTime + 1600) searchText = "";
				searchText += c;
			}
			lastKeyPressTime = System.currentTimeMillis();
			searchTextFadeTime = 1600;

			int bestIndex = -1;
			int size = entries.size();
			// The first pass runs from index toward the end in the search direction; the second
			// pass restarts at the other end and stops at currentIndex. A typed character searches
			// from the current row itself, so that row stays put if it still matches. For example,
			// with Audio, Video and Controls at row 1, typing "o" keeps Video, and Tab moves to
			// Controls.
			for (int i = index; i >= 0 && i < size; i += find) {
				String text = entries.get(i).toString().toLowerCase();
				if (text.contains(searchText)) {
					bestIndex = i;
					break;
				}
			}
			if (bestIndex == -1) { // Not found, search from the other end.
				for (int i = find == 1 ? 0 : entries.size() - 1; find == 1 ? i <= currentIndex : i >= currentIndex; i += find) {
					String text = entries.get(i).toString().toLowerCase();
					if (text.contains(searchText)) {
						bestIndex = i;
						break;
					}
				}
			}

			if (bestIndex != -1 && bestIndex != currentIndex) {
				stopAnimation();
				currentIndex = bestIndex;
				selectedIndex = currentIndex;
				fireEntryChanging(1);
			}
			return;
		}
		switch (key) {
		case Input.KEY_NEXT: {
			stopAnimation();
			// A page is the number of full rows minus one, at least 1. For example, 300 / 30 gives
			// a jump of 9.
			int jump = (int)Math.max(1, Math.floor((float)height / entryHeight) - 1);
			currentIndex += jump;
			selectedIndex += jump;
			if (entriesWrap()) {
				if (currentIndex >= entries.size() && entriesWrap()) currentIndex -= entries.size();
				if (selectedIndex >= entries.size() && entriesWrap()) selectedIndex -= entries.size();
			} else {
				if (currentIndex >= entries.size()) currentIndex = entries.size() - 1;
				if (selectedIndex >= entries.size()) selectedIndex = entries.size() - 1;
			}
			// The longer delay keeps repeated paging from firing entryChanged on every press.
			fireEntryChanging(500);
			break;
		}
		case Input.KEY_PRIOR: {
			stopAnimation();
			int jump = (int)Math.max(1, Math.floor((float)height / entryHeight) - 1);
			currentIndex -= jump;
			selectedIndex -= jump;
			if (entriesWrap()) {
				if (currentIndex < 0) currentIndex += entries.size();
				if (selectedIndex < 0) selectedIndex += entries.size();
			} else {
				if (currentIndex < 0) currentIndex = 0;
				if (selectedIndex < 0) selectedIndex = 0;
			}
			fireEntryChanging(500);
			break;
		}
		case Input.KEY_RIGHT: {
			Object selectedEntry = getSelectedEntry();
			// Right opens a submenu. On a leaf it only reports the selection, and does nothing if
			// the selection is unchanged.
			if (selectedEntry instanceof MenuItems)
				entrySelected();
			else
				fireEntryChanging(1);
			break;
		}
		case Input.KEY_LEFT: {
			goUp();
			break;
		}
		case Input.KEY_HOME: {
			stopAnimation();
			currentIndex = 0;
			selectedIndex = currentIndex;
			fireEntryChanging(200);
			break;
		}
		case Input.KEY_END: {
			stopAnimation();
			currentIndex = entries.size() - 1;
			selectedIndex = currentIndex;
			fireEntryChanging(200);
			break;
		}
		case Input.KEY_RETURN: {
			entrySelected();
			break;
		}
		case Input.KEY_ESCAPE: {
			// Escape at the root asks the listener to exit; deeper down it returns to the parent.
			if (entriesStack.isEmpty()) {
				if (listener != null) listener.exit();
				return;
			}
			goUp();
			break;
		}
		}
	}

	/**
	 * A positive wheel change moves up one row without animation. Both indices wrap or clamp the
	 * same way paging does.
	 */
	public void mouseWheelMoved (int change) {
		stopAnimation();
		if (change > 0) {
			currentIndex--;
			selectedIndex--;
		} else {
			currentIndex++;
			selectedIndex++;
		}
		if (entriesWrap()) {
			if (currentIndex < 0) currentIndex += entries.size();
			if (currentIndex >= entries.size() && entriesWrap()) currentIndex -= entries.size();
			if (selectedIndex < 0) selectedIndex += entries.size();
			if (selectedIndex >= entries.size() && entriesWrap()) selectedIndex -= entries.size();
		} else {
			if (currentIndex < 0) currentIndex = 0;
			if (currentIndex >= entries.size()) currentIndex = entries.size() - 1;
			if (selectedIndex < 0) selectedIndex = 0;
			if (selectedIndex >= entries.size()) selectedIndex = entries.size() - 1;
		}
		fireEntryChanging(750);
	}

	public void mousePressed (int button, int x, int y) {
		// A click activates only inside the highlight rectangle, with coordinates shifted into
		// menu space.
		if (currentEntryRect.contains(x - this.x, y - this.y)) entrySelected();
	}

	public void mouseMoved (int oldx, int oldy, int newx, int newy) {
		// Hover is ignored during scrolling. Rows more than 5 px outside the menu bounds cannot be
		// selected.
		if (animationTime > 0) return;
		newx -= x;
		newy -= y;
		int index = 0;
		for (EntryRectangle entryRect : entryRects) {
			index++;
			if (!entryRect.contains(newx, newy)) continue;
			if (entryRect.getY() < -5 || entryRect.getY() + entryRect.getHeight() > height + 5) continue;
			// Hover moves only the selection, not currentIndex, so the list does not scroll under
			// the mouse.
			if (selectedIndex != entryRect.entryIndex) {
				selectedIndex = entryRect.entryIndex;
				fireEntryChanging(200);
			}
			break;
		}
	}

	/** Returns the current items. */
	public MenuItems getEntries () {
		return entries;
	}

	/**
	 * A raw list of entries. Entries are displayed through their toString, and this list's own
	 * text is what its parent shows for it. lastIndex is the row to restore when the list is shown
	 * again.
	 */
	static public class MenuItems extends ArrayList {
		private final String text;
		private int lastIndex;

		public MenuItems () {
			// Lists built without text show "[root]".
			this("[root]");
		}

		public MenuItems (List entries) {
			this();
			if (entries == null) throw new IllegalArgumentException("entries cannot be null.");
			addAll(entries);
		}

		/** Text is displayed when the menu items' parent is displayed. */
		public MenuItems (String text, List entries) {
			this(text);
			if (entries == null) throw new IllegalArgumentException("entries cannot be null.");
			addAll(entries);
		}

		/** Text is displayed when the menu items' parent is displayed. */
		public MenuItems (String text) {
			if (text == null) throw new IllegalArgumentException("text cannot be null.");
			this.text = text;
		}

		public String toString () {
			return text;
		}
	}

	/**
	 * A row's hit area, tagged with the index of the entry it displayed.
	 */
	static private class EntryRectangle extends Rectangle {
		public int entryIndex;

		public EntryRectangle () {
			super(0, 0, 0, 0);
		}
	}

	/**
	 * Every callback is a no-op, so a subclass overrides only the ones it needs.
	 */
	static public class Listener {
		public void entryChanging () {
		}

		public void entryChanged (Object entry) {
		}

		public void entrySelected () {
		}

		public void exit () {
		}
	}

	static public enum Alignment {
		left, center, right
	}
}
