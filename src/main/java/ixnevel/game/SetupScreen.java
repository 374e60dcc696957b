/*
 * Builds a two-tab setup screen: a microphone list with an edit dialog, and display options for
 * fullscreen mode and resolution. init creates the table and list models, then the widgets that
 * show them, then the callbacks, and finally loads the saved display state from the config. While
 * the screen is shown, enter opens every microphone and update reads each one every frame. A
 * shared pitch detector sets one bit per microphone, and the table renderer uses those bits to
 * mark rows that hear a pitch. Saving applies the chosen resolution, writes the config and moves
 * to another screen.
 */
package ixnevel.game;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.ComboBox;
import de.matthiasmann.twl.EditField;
import de.matthiasmann.twl.Event;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.ResizableFrame;
import de.matthiasmann.twl.ScrollPane;
import de.matthiasmann.twl.Scrollbar;
import de.matthiasmann.twl.Table;
import de.matthiasmann.twl.TableBase;
import de.matthiasmann.twl.ToggleButton;
import de.matthiasmann.twl.Widget;
import de.matthiasmann.twl.model.SimpleBooleanModel;
import de.matthiasmann.twl.model.SimpleChangableListModel;
import de.matthiasmann.twl.model.SimpleTableModel;

import java.util.BitSet;

import org.newdawn.slick.SlickException;

import ixnevel.Config;
import ixnevel.Microphone;
import ixnevel.MicrophoneDescriptor;
import ixnevel.PitchDetector;
import ixnevel.Resolution;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.game.ui.Alert;
import ixnevel.game.ui.ModalDialog;
import ixnevel.game.ui.TableLayout;
import ixnevel.game.ui.Tabs;
import ixnevel.game.ui.TitleImageScreen;

public class SetupScreen extends TitleImageScreen {

	private Tabs tabs;

	private SimpleTableModel microphoneModel;
	private Table microphoneTable;
	private Button editButton;

	private ToggleButton fullscreenCheckbox;
	private SimpleChangableListModel fullscreenResolutionModel;
	private SimpleChangableListModel windowedResolutionModel;
	private ComboBox resolutionCombo;

	private Button saveSettingsButton;
	private Button configurePlayScreenButton;

	private String currentTab;

	/**
	 * One detector serves every microphone, so its threshold is set again before each analyze
	 * call.
	 */
	private final PitchDetector pitchDetector = new PitchDetector();
	/**
	 * Holds one bit per microphone, in Microphone.getAll() order, and the cell renderer reads it
	 * by table row. Rows are added in that same order, so row n matches bit n.
	 */
	private BitSet activeMicrophones;

	/**
	 * Points to the open edit dialog and is null otherwise; update checks it to run a live test
	 * with the dialog's own threshold.
	 */
	public static EditMicrophoneDialog editMicrophoneDialog;

	/**
	 * Keeps the last choice for each mode, so turning the checkbox on and off brings back the
	 * other mode's earlier selection.
	 */
	private Resolution resolutionFullscreen;
	private Resolution resolutionWindowed;

	@Override
	public void init() throws SlickException {
		initializeModels();
		initializeWidgets();
		initializeEvents();
		// This comes after initializeWidgets because that method already selects "Microphones" by
		// default.
		if (currentTab != null) {
			tabs.setCurrentTab(currentTab);
		}

		activeMicrophones = new BitSet(Microphone.getAll().size());

		// Initialize current resolution/fullscreen state.
		resolutionFullscreen = game.config.resolutionFullscreen;
		resolutionWindowed = game.config.resolutionWindowed;
		fullscreenCheckbox.setActive(game.config.fullscreen);
		// setActive alone does not run the checkbox callback, so it is fired here to install the
		// list model that matches the mode and select the saved resolution.
		fullscreenCheckbox.getModel().fireActionCallback(); // Indirectly sets resolution model.
	}

	/**
	 * Sets the tab to be active when the screen is initialized.
	 */
	public void setCurrentTab (String name) {
		currentTab = name;
	}

	@Override
	public void enter () {
		// A device that fails to open is skipped, so the other microphones still open.
		for (Microphone microphone : Microphone.getAll()) {
			try {
				microphone.open();
			} catch (Throwable ignored) {
			}
		}
	}

	@Override
	public void exit () {
		for (Microphone microphone : Microphone.getAll()) {
			try {
				microphone.close();
			} catch (Throwable ignored) {
			}
		}
	}

	public void render () throws SlickException {
		clear();
		drawBackgroundImage();
	}

	public void update (int delta) throws SlickException {
		int index = 0;
		// index goes up even when a read throws, so bit positions stay in step with
		// Microphone.getAll().
		for (Microphone microphone : Microphone.getAll()) {
			try {
				float[] samples = microphone.read();
				if (samples != null) {
					// The stored threshold is a fraction; for example, 0.08 is shown to the user
					// as 8%.
					pitchDetector.setThreshold(microphone.getDescriptor().getThreshold());
					pitchDetector.analyze(samples);
					// A note of -1 means no pitch was found, which clears this microphone's bit.
					activeMicrophones.set(index, pitchDetector.getNote() != -1);

					// Handle microphone test if editing it.
					if (editMicrophoneDialog != null && editMicrophoneDialog.microphone == microphone) {
						// The same samples are analyzed again with the slider's unsaved value, so
						// the user can test a threshold before pressing OK. A slider value of 12
						// becomes 0.12.
						pitchDetector.setThreshold(editMicrophoneDialog.thresholdSlider.getValue() / 100f);
						pitchDetector.analyze(samples);
						editMicrophoneDialog.deviceLabel.getAnimationState().setAnimationState("microphoneActive",
							pitchDetector.getNote() != -1);
					}
				}
			} catch (Throwable ignored) {
			}
			index++;
		}
	}

	private void initializeModels () throws SlickException {
		microphoneModel = new SimpleTableModel(new String[] {"Name", "Threshold"});
		populateMicrophones();

		fullscreenResolutionModel = new SimpleChangableListModel(Resolution.fullscreenResolutions);
		windowedResolutionModel = new SimpleChangableListModel(Resolution.windowedResolutions);
	}

	private void populateMicrophones () {
		// Clears the old rows first, so refreshing after an edit does not duplicate the list.
		if (microphoneModel.getNumRows() > 0) {
			microphoneModel.deleteRows(0, microphoneModel.getNumRows());
		}
		for (Microphone microphone : Microphone.getAll()) {
			MicrophoneDescriptor descriptor = microphone.getDescriptor();
			// The cast truncates, so a threshold of 0.075 gives 7 and shows as "7%".
			microphoneModel.addRow(descriptor.getFriendlyName(), (int)(descriptor.getThreshold() * 100) + "%");
		}
	}

	private void initializeEvents () {
		editButton.addCallback(new Runnable() {
			public void run () {
				if (microphoneTable.getSelectionModel().hasSelection() == false) {
					Alert.ok(root, "Please select a microphone to edit.");
					return;
				}

				// The lead row is used as an index into Microphone.getAll(), which relies on the
				// rows being added in that order.
				int index = microphoneTable.getSelectionModel().getLeadIndex();
				// The constructor opens the dialog and registers it itself, so no reference is
				// kept here.
				new EditMicrophoneDialog(Microphone.getAll().get(index));
			}
		});

		fullscreenCheckbox.addCallback(new Runnable() {
			public void run () {
				// The checkbox has already flipped, but the combo still holds the previous mode's
				// model. When the box is now active, this index belongs to the windowed list.
				int index = resolutionCombo.getSelected();
				if (fullscreenCheckbox.isActive()) {
					// Remember selected windowed resolution.
					if (index != -1) resolutionWindowed = (Resolution)windowedResolutionModel.getEntry(index);

					// Set currently selected fullscreen resolution.
					resolutionCombo.setModel(fullscreenResolutionModel);
					index = fullscreenResolutionModel.findElement(resolutionFullscreen);
					// Falls back to the first entry when the remembered resolution is not in the
					// list.
					resolutionCombo.setSelected(index == -1 ? 0 : index);
				} else {
					// Remember selected fullscreen resolution.
					if (index != -1) resolutionFullscreen = (Resolution)fullscreenResolutionModel.getEntry(index);

					// Set currently selected windowed resolution.
					resolutionCombo.setModel(windowedResolutionModel);
					index = windowedResolutionModel.findElement(resolutionWindowed);
					resolutionCombo.setSelected(index == -1 ? 0 : index);
				}
				// The combo takes its width from the model, so swapping models needs a new layout.
				resolutionCombo.getParent().invalidateLayout();
			}
		});

		saveSettingsButton.addCallback(new Runnable() {
			public void run () {
				if (saveSettings()) game.setScreen(new MainMenuScreen(), null, new FadeInTransition(1000));
			}
		});

		configurePlayScreenButton.addCallback(new Runnable() {
			public void run () {
				if (saveSettings()) game.setScreen(new SetupSingAreaScreen(), null, new FadeInTransition(1000));
			}
		});
	}

	/**
	 * Stores the combo's current choice into the field for the active mode, then asks the
	 * container to switch. On failure it shows an alert and returns false without touching the
	 * config. On success it lays out the root again, updates the config and saves it.
	 */
	boolean saveSettings () {
		int index = resolutionCombo.getSelected();
		if (fullscreenCheckbox.isActive()) {
			if (index != -1) resolutionFullscreen = (Resolution)fullscreenResolutionModel.getEntry(index);
		} else {
			if (index != -1) resolutionWindowed = (Resolution)windowedResolutionModel.getEntry(index);
		}

		boolean fullscreen = fullscreenCheckbox.getModel().isSelected();
		if (!container.setResolution(fullscreen ? resolutionFullscreen : resolutionWindowed, fullscreen)) {
			Alert.error(root, "Sorry, the chosen resolution could not be used.");
			return false;
		}
		// Widgets are laid out again because the window size may have changed.
		root.layout();

		game.config.resolutionFullscreen = resolutionFullscreen;
		game.config.resolutionWindowed = resolutionWindowed;
		game.config.fullscreen = fullscreen;
		Config.save();
		return true;
	}

	/**
	 * Edits the name and threshold of one microphone, and lets its device label show live activity
	 * through update while the dialog is open.
	 */
	private class EditMicrophoneDialog extends ModalDialog {

		private final Microphone microphone;

		private Label deviceLabel;
		private Label thresholdLabel;
		private EditField nameEdit;
		private Scrollbar thresholdSlider;

		private Button okButton;
		private Button cancelButton;

		public EditMicrophoneDialog (Microphone microphone) {
			super("Edit Microphone");

			this.microphone = microphone;

			setResizableAxis(ResizableFrame.ResizableAxis.HORIZONTAL);

			initializeWidgets();
			initializeEvents();

			MicrophoneDescriptor descriptor = microphone.getDescriptor();
			deviceLabel.setText(descriptor.getDeviceName());
			nameEdit.setText(descriptor.getFriendlyName());
			thresholdLabel.setText((int)(descriptor.getThreshold() * 100) + "%");
			thresholdSlider.setValue((int)(descriptor.getThreshold() * 100));

			open(root);
			// Registered only after open, so update starts testing once the dialog is on screen.
			editMicrophoneDialog = this;
		}

		/**
		 * Clearing the reference stops update from testing this microphone.
		 */
		public void closed () {
			editMicrophoneDialog = null;
		}

		private void initializeEvents () {
			okButton.addCallback(new Runnable() {
				public void run () {
					MicrophoneDescriptor descriptor = microphone.getDescriptor();
					descriptor.setFriendlyName(nameEdit.getText());
					// The slider works in whole percent, so dividing by 100 gives the stored
					// fraction; 8 becomes 0.08.
					descriptor.setThreshold(thresholdSlider.getValue() / 100f);
					// Rebuilds the table so the new name and threshold show right away.
					populateMicrophones();
					close();
				}
			});

			cancelButton.addCallback(new Runnable() {
				public void run () {
					close();
				}
			});

			thresholdSlider.addCallback(new Runnable() {
				public void run () {
					thresholdLabel.setText(thresholdSlider.getValue() + "%");
				}
			});
		}

		private void initializeWidgets () {
			TableLayout dialogTable = new TableLayout("columns=2 padding=10", "spacing=10 align=left");
			add(dialogTable);

			dialogTable.add(new Label("Device:"), "align=right");
			dialogTable.add(deviceLabel = new Label());

			dialogTable.add(new Label("Name:"), "align=right");
			dialogTable.add(nameEdit = new EditField(), "fill=x width=360 expand=x");

			dialogTable.add(new Label("Threshold:"), "align=right");
			TableLayout thresholdTable = new TableLayout("columns=2", "spacing=10");
			dialogTable.add(thresholdTable, "expand=x fill=x");
			// The constructor replaces this initial text with the microphone's real threshold.
			thresholdTable.add(thresholdLabel = new Label("8%"), "width=49");
			thresholdTable.add(thresholdSlider = new Scrollbar(Scrollbar.Orientation.HORIZONTAL), "fill=x expand=x");
			thresholdSlider.setTheme("hslider");
			// Allows 0 to 50 percent, which is a threshold from 0.0 to 0.5.
			thresholdSlider.setMinMaxValue(0, 50);

			dialogTable.add(new Label("Increase the threshold if the music interferes with\nyour singing. A higher threshold makes IxneVel\nless sensitive, so try to keep it around 8%."),
				"colspan=2 align=center padding=0,0,5,0");

			TableLayout buttonTable = new TableLayout("columns=2", "spacing=10");
			buttonTable.add(okButton = new Button("OK"));
			buttonTable.add(cancelButton = new Button("Cancel"));
			dialogTable.add(buttonTable, "colspan=2 align=right");
		}
	}

	private void initializeWidgets () {
		// Tabs.
		tabs = new Tabs();

		// Microphone tab.
		TableLayout microphoneTabContent = new TableLayout("columns=1", "spacing=10");
		tabs.addTab("Microphones", microphoneTabContent);
		tabs.setCurrentTab("Microphones");

		// A double click only triggers Edit when a row is selected, which avoids the "select a
		// microphone" alert. The event is then passed on, so normal table handling still runs.
		microphoneTable = new Table(microphoneModel) {
			protected boolean handleMouseEvent (Event evt) {
				if (evt.getMouseClickCount() == 2 && microphoneTable.getSelectionModel().hasSelection()) {
					editButton.getModel().fireActionCallback();
				}
				return super.handleMouseEvent(evt);
			}
		};
		microphoneTable.setColumnWidth(0, 360);
		microphoneTable.setColumnWidth(1, 130);
		microphoneTable.setDefaultSelectionModel();
		// Sets the "microphoneActive" animation state per row from activeMicrophones, so the theme
		// can highlight microphones that currently hear a pitch.
		microphoneTable.registerCellRenderer(String.class, new TableBase.StringCellRenderer() {
			public void setCellData (int row, int column, Object data) {
				super.setCellData(row, column, data);
				getAnimationState().setAnimationState("microphoneActive", activeMicrophones.get(row));
			}
		});
		ScrollPane scrollPane = new ScrollPane(microphoneTable);
		scrollPane.setTheme("scrollpane-table");
		microphoneTabContent.add(scrollPane, "fill=xy expand=xy");

		microphoneTabContent.add(editButton = new Button("Edit"), "align=right");

		// Display tab.
		TableLayout displayTabContent = new TableLayout("columns=2 align=top,left", "spacing=10 align=top,left");
		tabs.addTab("Display", displayTabContent);

		displayTabContent.add(new Label("Fullscreen:"), "align=top,right");
		// The model starts as true, but init replaces this with the saved fullscreen setting.
		fullscreenCheckbox = new ToggleButton(new SimpleBooleanModel(true));
		fullscreenCheckbox.setTheme("checkbox");
		displayTabContent.add(fullscreenCheckbox);

		displayTabContent.add(new Label("Resolution:"), "align=top,right");
		displayTabContent.add(resolutionCombo = new ComboBox());
		resolutionCombo.setComputeWidthFromModel(true);

		Widget expander = new Widget();
		expander.setTheme("spacer");
		displayTabContent.add(expander, "colspan=2 fill=x");

		displayTabContent.add(configurePlayScreenButton = new Button("Configure Play Screen"), "colspan=2 align=left");

		// Buttons at bottom.
		root.setConstraints("columns=1", "spacing=15");
		root.add(tabs, "width=550 height=325");
		root.add(saveSettingsButton = new Button("Save Settings"), "align=right");
	}
}
