/*
 * Builds a note track named "Lead" from hard-coded data and returns it in one static call. The
 * load method creates a NoteFile and appends a long run of Note objects, each given a position, a
 * float value, a connected flag and a type. It then fills a sorted set of long word markers, sets
 * a note shift of zero and sets one long text string. It calls updateWords only after notes,
 * markers and text are all in place. The class keeps no state, so each call builds a new file from
 * the same literals.
 */
package ixnevel.trial;

import java.util.TreeSet;

import ixnevel.song.Note;
import ixnevel.song.Note.Type;
import ixnevel.song.NoteFile;

/**
 * Declares no fields and no instance methods, so creating an instance gains nothing. All data
 * lives as literals inside load, and changing the track means editing those literals and nothing
 * else.
 */
public class GloriaGaynor_IWillSurvive {

	/**
	 * Takes no arguments, so there is no null, empty or out-of-range input to handle. Any
	 * exception could come only from the NoteFile or Note methods it calls. The steps run straight
	 * down with no branches or loops: notes first, then markers and note shift, then text, then
	 * updateWords. Each call allocates new objects, so two callers never share a file and may
	 * change theirs freely.
	 */
	public static NoteFile load(){
		
		// One NoteFile receives every setter and add call below. Its parts are therefore filled in
		// exactly the order they appear in this method, and the same object is what load returns
		// at the end.
		NoteFile file = new NoteFile();
		// The name is a fixed literal set once. Nothing later in load reads it back, so changing
		// it affects only how callers see this file and not the note or marker data.
		file.setName("Lead");
		// A single local is reused for every note. Each block assigns a brand-new Note to it
		// before calling any setter, so the object added in the previous block is left untouched.
		// Dropping one of the new Note() steps would make that block's setters overwrite the note
		// already added and add the same object a second time.
		Note note;
		
		// Every block has the same shape: construct, set position, set value, set the connected
		// flag, set the type, then add through getNotes. The add comes after the setters, so each
		// note is fully filled in by the time it joins the file's collection.
		note = new Note();
		// Positions grow from one block to the next through the whole method, starting at 2301066
		// here and ending at 177370064 in the last block. Every one of them is a plain int literal
		// well below the int maximum of 2147483647, so none needs a long suffix.
		note.setPosition(2301066);
		// The f suffix makes each value a float literal; without it, 8.466663 would be a double
		// literal. A float keeps about seven significant digits, so a literal such as 10.0095180f
		// or 8.466663f is stored as the nearest representable float, not as the exact decimal
		// written.
		note.setValue(8.466663f);
		// The connected flags group the notes into runs: some true flags followed by one false
		// that closes the run. Here the first note is true and the next is false, so the opening
		// run holds two notes, from 2301066 to 3200286, a span of 899220.
		note.setConnectedToNext(true);
		// Every note in this method gets the same Type.regular constant. No block uses any other
		// enum member, so the type never varies across the track.
		note.setType(Type.regular);
		// Notes go in through the collection that getNotes returns. Load never keeps its own
		// reference to that collection, so the code relies on getNotes handing back the file's own
		// writable collection each time it is called.
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(3200286);
		note.setValue(9f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// The second run has four notes. Positions 3586640, 3971714 and 4425613 are flagged true,
		// and the run closes at 4779674 with false, 1193034 after it opened.
		note = new Note();
		note.setPosition(3586640);
		note.setValue(9.780946f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(3971714);
		note.setValue(11f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(4425613);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(4779674);
		note.setValue(8.771427f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// A run of eleven notes starts here at 5323366. Ten true flags follow in a row, and the
		// run closes at 8714423 with false, a span of 3391057.
		note = new Note();
		note.setPosition(5323366);
		note.setValue(8.390472f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(5714694);
		note.setValue(9.079914f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(6164646);
		note.setValue(8.390472f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(6360965);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(6571880);
		note.setValue(7.5523767f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(6801543);
		note.setValue(7.095238f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(7021832);
		note.setValue(7.9523816f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(7357429);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(7574561);
		note.setValue(6.904762f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// Values move both up and down inside a run. Here the value drops from 6.904762 to
		// 4.0761905, a fall of 2.8285715, yet the flag stays true. A large jump in value therefore
		// does not by itself close a run; only a false flag does.
		note = new Note();
		note.setPosition(8137001);
		note.setValue(4.0761905f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// This false closes the eleven-note run. The next note starts 627094 later, at 9341517,
		// and opens a run of six notes that closes at 11163527.
		note = new Note();
		note.setPosition(8714423);
		note.setValue(3.5428572f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(9341517);
		note.setValue(3.1619048f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(9738858);
		note.setValue(4.0957327f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(10071635);
		note.setValue(5.152381f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(10502839);
		note.setValue(4.399534f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(10868246);
		note.setValue(3.9142861f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(11163527);
		note.setValue(4.4476190f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(11351007);
		note.setValue(3.9238095f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(11829081);
		note.setValue(4.2285714f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(12225266);
		note.setValue(3.0666666f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// 1.8476190f is among the lowest values in the track; only a few later notes go lower. The
		// trailing zero in the literal changes nothing, since 1.8476190f and 1.847619f are the
		// same float.
		note = new Note();
		note.setPosition(12722088);
		note.setValue(1.8476190f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(13162666);
		note.setValue(3.0095239f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(13568043);
		note.setValue(3.3142858f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(14074239);
		note.setValue(4.304762f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(14491382);
		note.setValue(2.3142858f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(15419204);
		note.setValue(3.695238f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		// 4.0000000f is the same float as 4f, which later blocks write in the short form. Extra
		// zeros in a float literal never change its value.
		note.setPosition(15843144);
		note.setValue(4.0000000f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(16152643);
		note.setValue(6.5523810f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(16579160);
		note.setValue(8.6190490f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(16989348);
		note.setValue(9.628563f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(17317440);
		note.setValue(8.304764f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(17739268);
		note.setValue(8.076191f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(17962254);
		note.setValue(9.228573f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(18348904);
		note.setValue(8.2380905f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(19235384);
		note.setValue(8.695236f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(19544724);
		note.setValue(9.674474f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(20231624);
		note.setValue(7.704756f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// A ten-note run begins here after a gap of 1124006 from the previous note at 20231624. It
		// closes at 24996866 with false.
		note = new Note();
		note.setPosition(21355630);
		note.setValue(8.085709f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(22010990);
		note.setValue(9.152382f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(22400012);
		note.setValue(7.990476f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(22718728);
		note.setValue(7.457143f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(23079626);
		note.setValue(8.619045f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(23548326);
		note.setValue(7.152381f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(24010784);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// Two notes in a row share the value 7f, at 24284588 and 24556434. They stay two separate
		// entries because each block creates its own Note, and both keep the run open with true.
		note = new Note();
		note.setPosition(24284588);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(24556434);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(24996866);
		note.setValue(8.314284f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// This note and the next both hold 3.6190476f, 501510 apart, at 25245276 and 25746786.
		// Equal values are kept as separate notes with separate positions; no code here merges
		// them.
		note = new Note();
		note.setPosition(25245276);
		note.setValue(3.6190476f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(25746786);
		note.setValue(3.6190476f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(26079708);
		note.setValue(4.7619047f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(26346722);
		note.setValue(4.152381f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(26863280);
		note.setValue(4.6857142f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(27229716);
		note.setValue(3.695238f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(27585928);
		note.setValue(4.304762f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(27848400);
		note.setValue(3.9707227f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(28221668);
		note.setValue(2.1523810f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(28657432);
		note.setValue(2f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(29027832);
		note.setValue(3.4666667f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(29374670);
		note.setValue(3.0095239f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(30648742);
		note.setValue(4.2285714f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(31380832);
		note.setValue(4.0761905f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(32022824);
		note.setValue(7.7714286f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(32367954);
		note.setValue(8.076191f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(32955538);
		note.setValue(10.466663f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(33185200);
		note.setValue(8.076191f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// The two 9f notes at 33843146 and 34143146 sit exactly 300000 apart, and the second
		// closes its three-note run with false. The earlier of the two positions is also one of
		// the word marker values added further down.
		note = new Note();
		note.setPosition(33843146);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(34143146);
		note.setValue(9f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(35083436);
		note.setValue(8.085711f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(35650564);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(36245512);
		note.setValue(6.1238065f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(37112908);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(37614575);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(38067928);
		note.setValue(7.0761905f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(38481512);
		note.setValue(8.771427f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(39090820);
		note.setValue(7.9142857f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(39348608);
		note.setValue(8.466663f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(39671718);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(40004784);
		note.setValue(8.980958f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(40351624);
		note.setValue(7.5333333f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(40957552);
		note.setValue(8.390472f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// This position, 42028862, is also a word marker value, as are 43143148 and 43657434 two
		// and three blocks later. Notes and markers go into separate collections, so a shared
		// number creates no conflict between them.
		note = new Note();
		note.setPosition(42028862);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(42387948);
		note.setValue(4.5238100f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(43143148);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(43657434);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(44129344);
		note.setValue(2f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(45002976);
		note.setValue(2.3904757f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(45136308);
		note.setValue(2.152381f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(45427644);
		note.setValue(4.2285714f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(46400291);
		note.setValue(4f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(47167156);
		note.setValue(3.847619f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(47612420);
		note.setValue(3.695238f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(48071720);
		note.setValue(8f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(48474828);
		note.setValue(8.923809f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(48750728);
		note.setValue(9.0190440f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(49022576);
		note.setValue(9.704754f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(49486006);
		note.setValue(8f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(50128863);
		note.setValue(9f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(50986264);
		note.setValue(8.847618f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(51529960);
		note.setValue(11.152382f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(52293940);
		note.setValue(8.695236f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(53000292);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(53751756);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(54145464);
		note.setValue(6.8476190f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(54403248);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(54777812);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(55223476);
		note.setValue(7.5333333f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(55879656);
		note.setValue(8.923809f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(56174936);
		note.setValue(7.152381f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(56793620);
		note.setValue(8.085709f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(57389864);
		note.setValue(3.3904762f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(57633588);
		note.setValue(3.8719578f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(58814872);
		note.setValue(3.5428572f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(59175064);
		note.setValue(3.304762f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(59306300);
		note.setValue(3.7714286f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(59943150);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(60442768);
		note.setValue(4.838095f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(60845412);
		note.setValue(3.9238095f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(61057435);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(61461872);
		note.setValue(4.838095f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(62249016);
		note.setValue(3.0857143f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(63075612);
		note.setValue(9.152382f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(63674136);
		note.setValue(8.380955f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(64331808);
		note.setValue(6.5523810f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(65041912);
		note.setValue(9.000001f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(65346568);
		note.setValue(9.542929f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(65685652);
		note.setValue(9.794028f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// 9.8380995f closes a four-note run whose values climb at every step: 9.000001, 9.542929,
		// 9.794028, 9.8380995. The false here also ends the notes that come before the long gap
		// that follows.
		note = new Note();
		note.setPosition(65971560);
		note.setValue(9.8380995f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// The largest gap between two neighbouring notes sits here: 81022056 minus 65971560 is
		// 15050496. The markers show a gap of about the same size at the same place. The run that
		// opens here holds eight notes and closes at 84316344.
		note = new Note();
		note.setPosition(81022056);
		note.setValue(7.009524f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(81326712);
		note.setValue(7.9238095f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(81762976);
		note.setValue(9.35856f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(82203552);
		note.setValue(8.546756f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(82684256);
		note.setValue(9.171418f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(83471721);
		note.setValue(11f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(83832576);
		note.setValue(10.142864f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(84316344);
		note.setValue(7.780951f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// The longest run in the method starts at 84800293: eleven true flags in a row, closing at
		// 88228976 with false. That makes twelve notes spanning 3428683. The starting position is
		// also one of the marker values.
		note = new Note();
		note.setPosition(84800293);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(85084000);
		note.setValue(9.380955f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(85355848);
		note.setValue(8.790473f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(85486007);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(85743150);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(86171384);
		note.setValue(5.7809525f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(86551032);
		note.setValue(8.619045f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(86822880);
		note.setValue(7.609524f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(87096512);
		note.setValue(7.457143f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(87371722);
		note.setValue(5f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(87750904);
		note.setValue(3.9238095f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(88228976);
		note.setValue(3.0857143f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(88833600);
		note.setValue(2.0952382f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(89171064);
		note.setValue(4.2285714f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(89391352);
		note.setValue(4.695238f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(89676592);
		note.setValue(3.5428572f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(90671722);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(91400294);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// 1.6952381f is the lowest value in the whole track. The run stays open through it and
		// closes two notes later at 93543151 on 4f.
		note = new Note();
		note.setPosition(91955144);
		note.setValue(1.6952381f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(92742560);
		note.setValue(4.0761905f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(93543151);
		note.setValue(4f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(94637088);
		note.setValue(3.9047618f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(94857384);
		note.setValue(3.5428572f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(95250104);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(95831296);
		note.setValue(7.009524f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(96229688);
		note.setValue(8.771427f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(96651520);
		note.setValue(9.3238010f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(97213960);
		note.setValue(7.7714286f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(97560800);
		note.setValue(9.304763f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(97963880);
		note.setValue(6.885714f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(98687896);
		note.setValue(8.161901f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(99081600);
		note.setValue(9.563675f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(99320640);
		note.setValue(9.304764f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(99859648);
		note.setValue(6.276189f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(100651544);
		note.setValue(7.704756f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(101333832);
		note.setValue(8.771427f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(101790176);
		note.setValue(6.932512f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(102114580);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(102843152);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(103124264);
		note.setValue(5.6857142f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(103705456);
		note.setValue(3.5428572f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(104158792);
		note.setValue(2.7809525f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// Positions 104600295 and 105114581, both set to 4f, each equal a word marker value.
		// Position 106871724 and position 107943153 a few blocks later also reappear among the
		// markers.
		note = new Note();
		note.setPosition(104600295);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(105114581);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(105500576);
		note.setValue(5.152381f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(105886009);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(106871724);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(107343153);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(107943153);
		note.setValue(2f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(108558896);
		note.setValue(3.9238095f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(108944648);
		note.setValue(1.9333329f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(109314582);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(109662016);
		note.setValue(4.8285713f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(111071725);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(111757439);
		note.setValue(8f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(112400297);
		note.setValue(11f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(112672240);
		note.setValue(8.914291f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(112944080);
		note.setValue(9.83876f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(113660640);
		note.setValue(8.238091f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(114564680);
		note.setValue(8.390473f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(114930272);
		note.setValue(8.942861f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(115371392);
		note.setValue(8.390472f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(115695616);
		note.setValue(6.8857145f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(116579360);
		note.setValue(8.314281f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(117058720);
		note.setValue(8.923809f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(117555536);
		note.setValue(6.7904730f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(117968600);
		note.setValue(7.704756f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(118679792);
		note.setValue(9.457145f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(119171726);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(119406904);
		note.setValue(8.619045f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(119767800);
		note.setValue(6.9238095f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(120419296);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(120788272);
		note.setValue(5.7428555f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(121486012);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(121854864);
		note.setValue(4.676191f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(122286072);
		note.setValue(3.6899815f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(122825072);
		note.setValue(4.0363717f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(123157441);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// Three notes in a row hold 2f, at 123714583, 123971726 and 124614584. The first and last
		// of those positions are also marker values, while the middle one is not.
		note = new Note();
		note.setPosition(123714583);
		note.setValue(2f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(123971726);
		note.setValue(2f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(124614584);
		note.setValue(2f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(125031304);
		note.setValue(3.9238095f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(125498560);
		note.setValue(4.1523810f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(125864152);
		note.setValue(2.847619f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(126576360);
		note.setValue(3.6952380f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(127060776);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(127557600);
		note.setValue(7.542857f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(127759136);
		note.setValue(8.161902f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(127999280);
		note.setValue(9.857139f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(128332056);
		note.setValue(10.0095180f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(128472664);
		note.setValue(8.076191f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(128900299);
		note.setValue(8f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(129543156);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(129815632);
		note.setValue(6.961903f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(130453040);
		note.setValue(10.085709f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// 11.228573f is the highest value in the track, just above 11.152382f and the three 11f
		// notes. The note after it closes the run at 9f.
		note = new Note();
		note.setPosition(130921736);
		note.setValue(11.228573f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(131686013);
		note.setValue(9f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(132474064);
		note.setValue(8.847618f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(133134936);
		note.setValue(9.228573f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(133398480);
		note.setValue(8.752383f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(133907848);
		note.setValue(6.9238095f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(134348432);
		note.setValue(8.142858f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(134798384);
		note.setValue(7.0761905f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(135800299);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(136315984);
		note.setValue(7.8571377f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(136700299);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(137639872);
		note.setValue(4.9047623f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(138328871);
		note.setValue(4f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(138733968);
		note.setValue(4.5333333f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(139240160);
		note.setValue(3.847619f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(140076576);
		note.setValue(5.0666666f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(140600299);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(141046784);
		note.setValue(4.3809524f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(141540096);
		note.setValue(3.5333333f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(142391952);
		note.setValue(9.6095280f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(142700300);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(142996576);
		note.setValue(7.0095240f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(143418400);
		note.setValue(7.6190476f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(144069904);
		note.setValue(5.7428575f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(144910896);
		note.setValue(7.87619f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(145365536);
		note.setValue(7.7541275f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(145855648);
		note.setValue(5.5904765f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// After the 15050496 jump, the largest gap between neighbouring notes is here: 148466000
		// minus 145855648 is 2610352. A five-note run opens at this position.
		note = new Note();
		note.setPosition(148466000);
		note.setValue(7.4666667f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(148836272);
		note.setValue(8f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(149173728);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(149428872);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(149691856);
		note.setValue(7.7999983f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(150335216);
		note.setValue(8.314281f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(151038272);
		note.setValue(9.076192f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(151523440);
		note.setValue(6.2761903f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(152373552);
		note.setValue(8.847618f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(152842256);
		note.setValue(9.228573f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(153346768);
		note.setValue(7.171428f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(153820160);
		note.setValue(8.009518f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(154332352);
		note.setValue(7.6285686f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(154618272);
		note.setValue(8.142858f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(155065152);
		note.setValue(8.238091f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(155693216);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(156107856);
		note.setValue(8.619046f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(156445328);
		note.setValue(6.809523f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(157270240);
		note.setValue(3.923812f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(157645200);
		note.setValue(4.848325f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(158428874);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// Two 5f notes sit 171429 apart, at 158857445 and 159028874, inside a ten-note run that
		// closes at 161797552.
		note = new Note();
		note.setPosition(158857445);
		note.setValue(5f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(159028874);
		note.setValue(5f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// Three notes in a row hold 4f, at 159500303, 160186017 and 160443160. The first and third
		// of those positions are also marker values.
		note = new Note();
		note.setPosition(159500303);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(160186017);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(160443160);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(161111824);
		note.setValue(4.5333333f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(161797552);
		note.setValue(2.0190477f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(162407984);
		note.setValue(2.4761906f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(162829824);
		note.setValue(4.609524f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(163357824);
		note.setValue(7.2380953f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(163624064);
		note.setValue(7.7809463f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(164045888);
		note.setValue(9.857137f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(164543632);
		note.setValue(8.152382f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(164943160);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(165371731);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(165557264);
		note.setValue(8.180953f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(166333536);
		note.setValue(8.695236f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(166853792);
		note.setValue(10.923809f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(167428874);
		note.setValue(9f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(168302112);
		note.setValue(8.466668f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(169014589);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(169228874);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(169871732);
		note.setValue(7f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(170087440);
		note.setValue(9f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(170643160);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(170857446);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(171036960);
		note.setValue(7.457143f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(171457446);
		note.setValue(7f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(171924736);
		note.setValue(6.9238095f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(172436912);
		note.setValue(3.3904762f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(172811872);
		note.setValue(3.680838f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(174098560);
		note.setValue(3.847619f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(174491456);
		note.setValue(3.2380953f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(174885152);
		note.setValue(4.364723f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(176072816);
		note.setValue(5.4476190f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		note = new Note();
		note.setPosition(176386018);
		note.setValue(4f);
		note.setConnectedToNext(true);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// The final note is flagged false, so the sequence ends on a closed run, just as the block
		// before the long gap does. The last run has two notes, 984046 apart, matching the
		// two-note length of the very first run.
		note = new Note();
		note.setPosition(177370064);
		note.setValue(2.4758544f);
		note.setConnectedToNext(false);
		note.setType(Type.regular);
		file.getNotes().add(note);
		
		// The markers are held as boxed Long values in a TreeSet. The generic type fixes the
		// element type, so every add below must supply a long-compatible literal.
		TreeSet<Long> wordMarks = new TreeSet<>();
		// The note shift is set to zero once here. Nothing later in the method changes it, so the
		// file holds zero when updateWords runs.
		file.setNoteShift(0f);
		// The lowercase l suffix makes each literal a long, which autoboxes to the Long the set
		// expects. A plain int literal such as 2149873 would box to Integer and fail to compile
		// against TreeSet<Long>. This first marker, 2149873, is smaller than the first note
		// position, 2301066.
		wordMarks.add(2149873l);
		wordMarks.add(2343143l);
		wordMarks.add(2462475l);
		wordMarks.add(2660322l);
		// Markers sit near note positions or exactly on them. 3586000 is 640 below the note at
		// 3586640, while others match a note position exactly.
		wordMarks.add(3586000l);
		wordMarks.add(3800286l);
		wordMarks.add(4081020l);
		wordMarks.add(5343143l);
		wordMarks.add(5520434l);
		wordMarks.add(5902300l);
		wordMarks.add(6157429l);
		wordMarks.add(6401881l);
		wordMarks.add(6712860l);
		wordMarks.add(7165570l);
		wordMarks.add(7497215l);
		wordMarks.add(7782470l);
		wordMarks.add(7988698l);
		wordMarks.add(8245532l);
		wordMarks.add(9328858l);
		wordMarks.add(9500287l);
		wordMarks.add(9705441l);
		wordMarks.add(9971715l);
		wordMarks.add(10271715l);
		wordMarks.add(10449006l);
		wordMarks.add(10726384l);
		wordMarks.add(11349006l);
		wordMarks.add(11884891l);
		wordMarks.add(12117040l);
		wordMarks.add(12309207l);
		wordMarks.add(12593845l);
		wordMarks.add(12829725l);
		wordMarks.add(13535234l);
		wordMarks.add(13628974l);
		wordMarks.add(13849442l);
		wordMarks.add(15395852l);
		wordMarks.add(15480218l);
		wordMarks.add(15971716l);
		wordMarks.add(16271715l);
		wordMarks.add(16443144l);
		wordMarks.add(16619351l);
		wordMarks.add(17257430l);
		wordMarks.add(17471716l);
		wordMarks.add(17686001l);
		wordMarks.add(17943144l);
		wordMarks.add(19228859l);
		wordMarks.add(19443145l);
		wordMarks.add(19707584l);
		wordMarks.add(21308760l);
		wordMarks.add(21414574l);
		wordMarks.add(21628860l);
		wordMarks.add(21928860l);
		wordMarks.add(22186002l);
		wordMarks.add(22314574l);
		wordMarks.add(22571717l);
		wordMarks.add(22786002l);
		wordMarks.add(23086003l);
		wordMarks.add(23257822l);
		wordMarks.add(23557432l);
		wordMarks.add(23900289l);
		wordMarks.add(24112089l);
		wordMarks.add(24420747l);
		wordMarks.add(24551983l);
		wordMarks.add(25165953l);
		wordMarks.add(25313516l);
		wordMarks.add(25747469l);
		wordMarks.add(26147256l);
		wordMarks.add(26375637l);
		wordMarks.add(26581865l);
		wordMarks.add(27239089l);
		wordMarks.add(27371718l);
		wordMarks.add(27713465l);
		wordMarks.add(27991282l);
		wordMarks.add(28247605l);
		wordMarks.add(28491329l);
		wordMarks.add(28674122l);
		wordMarks.add(29273083l);
		wordMarks.add(29386003l);
		wordMarks.add(29600288l);
		wordMarks.add(29771717l);
		wordMarks.add(30071717l);
		wordMarks.add(30200288l);
		wordMarks.add(30500289l);
		wordMarks.add(30834875l);
		wordMarks.add(31258873l);
		wordMarks.add(31579572l);
		wordMarks.add(31729556l);
		wordMarks.add(31949845l);
		wordMarks.add(32144382l);
		wordMarks.add(32481846l);
		wordMarks.add(33071717l);
		wordMarks.add(33179308l);
		wordMarks.add(33408971l);
		// 33843146 equals the position of the first of the two 9f notes that sit 300000 apart. The
		// same number may appear in both the note data and the marker set.
		wordMarks.add(33843146l);
		wordMarks.add(35086003l);
		wordMarks.add(35343146l);
		wordMarks.add(35600289l);
		wordMarks.add(35728860l);
		wordMarks.add(37057432l);
		wordMarks.add(37314575l);
		wordMarks.add(37486003l);
		wordMarks.add(37786004l);
		wordMarks.add(39028861l);
		wordMarks.add(39243147l);
		wordMarks.add(39457432l);
		wordMarks.add(39720438l);
		wordMarks.add(40277581l);
		wordMarks.add(40571385l);
		// 42028862 is both a marker and a note position, and the following markers include
		// 43143148 and 43657434, which are note positions too.
		wordMarks.add(42028862l);
		wordMarks.add(42217945l);
		wordMarks.add(42457433l);
		wordMarks.add(42628862l);
		wordMarks.add(42886005l);
		wordMarks.add(43143148l);
		wordMarks.add(43400291l);
		wordMarks.add(43657434l);
		wordMarks.add(43914577l);
		wordMarks.add(44257434l);
		wordMarks.add(44444499l);
		wordMarks.add(45114577l);
		wordMarks.add(45243148l);
		wordMarks.add(45371720l);
		wordMarks.add(45677582l);
		wordMarks.add(47128863l);
		wordMarks.add(47257434l);
		wordMarks.add(47386006l);
		wordMarks.add(47771720l);
		wordMarks.add(48071720l);
		wordMarks.add(48371720l);
		wordMarks.add(48543149l);
		wordMarks.add(48971720l);
		wordMarks.add(49271720l);
		wordMarks.add(49486006l);
		wordMarks.add(49743149l);
		wordMarks.add(50986006l);
		wordMarks.add(51200292l);
		wordMarks.add(51377583l);
		wordMarks.add(52987273l);
		wordMarks.add(53399729l);
		wordMarks.add(53577053l);
		wordMarks.add(53914517l);
		wordMarks.add(54203444l);
		wordMarks.add(54317350l);
		wordMarks.add(54598570l);
		wordMarks.add(54837607l);
		wordMarks.add(54992278l);
		wordMarks.add(55427606l);
		wordMarks.add(55549468l);
		wordMarks.add(55914578l);
		wordMarks.add(56171721l);
		wordMarks.add(56472470l);
		wordMarks.add(57200292l);
		wordMarks.add(57457435l);
		wordMarks.add(57714578l);
		wordMarks.add(57928864l);
		wordMarks.add(58186006l);
		wordMarks.add(58443149l);
		wordMarks.add(58571721l);
		wordMarks.add(59171721l);
		wordMarks.add(59428864l);
		wordMarks.add(59686007l);
		wordMarks.add(59943150l);
		wordMarks.add(60157435l);
		wordMarks.add(60414578l);
		wordMarks.add(60543150l);
		wordMarks.add(61057435l);
		wordMarks.add(61266532l);
		wordMarks.add(61416516l);
		wordMarks.add(62935839l);
		wordMarks.add(63157435l);
		wordMarks.add(63371721l);
		wordMarks.add(64988407l);
		wordMarks.add(65343149l);
		// The markers jump from 65343149 to 80943150, a gap of 15600001. This lines up with the
		// long silence between the notes at 65971560 and 81022056.
		wordMarks.add(80943150l);
		wordMarks.add(81243150l);
		wordMarks.add(81543150l);
		wordMarks.add(81800293l);
		wordMarks.add(81928864l);
		wordMarks.add(82143150l);
		wordMarks.add(82357436l);
		wordMarks.add(83043150l);
		wordMarks.add(83300293l);
		wordMarks.add(83471721l);
		wordMarks.add(83643150l);
		// 84800293 is the position of the first note in the twelve-note run.
		wordMarks.add(84800293l);
		wordMarks.add(85051337l);
		wordMarks.add(85370053l);
		wordMarks.add(85594357l);
		wordMarks.add(85734967l);
		wordMarks.add(86067744l);
		wordMarks.add(86264123l);
		wordMarks.add(86857807l);
		wordMarks.add(86986008l);
		wordMarks.add(87157436l);
		wordMarks.add(87586008l);
		wordMarks.add(88731470l);
		wordMarks.add(88871722l);
		wordMarks.add(89086007l);
		wordMarks.add(89343150l);
		wordMarks.add(89624213l);
		wordMarks.add(89797632l);
		wordMarks.add(90395776l);
		wordMarks.add(90728553l);
		wordMarks.add(91051956l);
		wordMarks.add(91441418l);
		wordMarks.add(91834971l);
		wordMarks.add(91999016l);
		wordMarks.add(92686008l);
		wordMarks.add(92900294l);
		wordMarks.add(93114579l);
		wordMarks.add(93243151l);
		wordMarks.add(94616067l);
		wordMarks.add(94867371l);
		wordMarks.add(95075453l);
		wordMarks.add(95350132l);
		wordMarks.add(95663481l);
		wordMarks.add(95972823l);
		wordMarks.add(96144291l);
		wordMarks.add(96480467l);
		wordMarks.add(96719504l);
		wordMarks.add(96864801l);
		wordMarks.add(97135184l);
		wordMarks.add(97388089l);
		wordMarks.add(98683737l);
		wordMarks.add(99128388l);
		wordMarks.add(100614581l);
		wordMarks.add(100871724l);
		wordMarks.add(101086010l);
		wordMarks.add(101386010l);
		wordMarks.add(101489109l);
		wordMarks.add(101864785l);
		wordMarks.add(102197562l);
		wordMarks.add(102761819l);
		wordMarks.add(102930551l);
		wordMarks.add(103128117l);
		wordMarks.add(103371841l);
		wordMarks.add(103620252l);
		// 104600295 and 105114581 equal the positions of two 4f notes. 106871724 and 107943153,
		// added a few calls later, are also note positions.
		wordMarks.add(104600295l);
		wordMarks.add(104857438l);
		wordMarks.add(105114581l);
		wordMarks.add(105285066l);
		wordMarks.add(105628866l);
		wordMarks.add(105806157l);
		wordMarks.add(106100295l);
		wordMarks.add(106571724l);
		wordMarks.add(106871724l);
		wordMarks.add(107066619l);
		wordMarks.add(107524009l);
		wordMarks.add(107739611l);
		wordMarks.add(107943153l);
		wordMarks.add(108157438l);
		wordMarks.add(108857559l);
		wordMarks.add(109057439l);
		wordMarks.add(109234730l);
		wordMarks.add(109757490l);
		wordMarks.add(109915447l);
		wordMarks.add(110177587l);
		wordMarks.add(110753767l);
		wordMarks.add(110959995l);
		wordMarks.add(111543154l);
		wordMarks.add(111804622l);
		wordMarks.add(112029598l);
		wordMarks.add(112571725l);
		wordMarks.add(112786011l);
		wordMarks.add(113000296l);
		wordMarks.add(113300297l);
		wordMarks.add(114500297l);
		wordMarks.add(114800297l);
		wordMarks.add(115057440l);
		wordMarks.add(115186011l);
		wordMarks.add(116514583l);
		wordMarks.add(116771726l);
		wordMarks.add(116986012l);
		wordMarks.add(117377588l);
		wordMarks.add(118700298l);
		wordMarks.add(118914583l);
		wordMarks.add(119220446l);
		wordMarks.add(119691875l);
		wordMarks.add(120086265l);
		wordMarks.add(121486012l);
		wordMarks.add(121743155l);
		wordMarks.add(121957441l);
		wordMarks.add(122128869l);
		wordMarks.add(122428869l);
		wordMarks.add(122686012l);
		wordMarks.add(122823303l);
		wordMarks.add(123057653l);
		wordMarks.add(123307407l);
		wordMarks.add(123714583l);
		wordMarks.add(123922265l);
		wordMarks.add(124614584l);
		wordMarks.add(124762694l);
		wordMarks.add(124871411l);
		wordMarks.add(125173498l);
		wordMarks.add(126543156l);
		wordMarks.add(126671727l);
		wordMarks.add(126843156l);
		wordMarks.add(127186013l);
		wordMarks.add(127486013l);
		wordMarks.add(127786013l);
		wordMarks.add(128000299l);
		wordMarks.add(128386013l);
		wordMarks.add(128643156l);
		wordMarks.add(128900299l);
		wordMarks.add(129114585l);
		wordMarks.add(130443156l);
		wordMarks.add(130657442l);
		wordMarks.add(130877590l);
		wordMarks.add(132457442l);
		wordMarks.add(132928871l);
		wordMarks.add(133186014l);
		wordMarks.add(133443156l);
		wordMarks.add(133700299l);
		wordMarks.add(133957442l);
		wordMarks.add(134214585l);
		wordMarks.add(134343156l);
		wordMarks.add(134557442l);
		wordMarks.add(134900299l);
		wordMarks.add(135157442l);
		wordMarks.add(135328870l);
		wordMarks.add(135482984l);
		wordMarks.add(135720447l);
		wordMarks.add(136700299l);
		wordMarks.add(136957442l);
		wordMarks.add(137214585l);
		wordMarks.add(137471728l);
		wordMarks.add(137728870l);
		wordMarks.add(137943156l);
		wordMarks.add(138071728l);
		wordMarks.add(138714585l);
		wordMarks.add(138928871l);
		wordMarks.add(139186014l);
		wordMarks.add(139443157l);
		wordMarks.add(139700299l);
		wordMarks.add(139957442l);
		wordMarks.add(140043157l);
		wordMarks.add(140471728l);
		wordMarks.add(140600299l);
		wordMarks.add(140777590l);
		wordMarks.add(142443157l);
		wordMarks.add(142700300l);
		wordMarks.add(142834734l);
		wordMarks.add(145014586l);
		wordMarks.add(148443158l);
		wordMarks.add(148571729l);
		wordMarks.add(148786015l);
		wordMarks.add(149086015l);
		wordMarks.add(150286015l);
		wordMarks.add(150543158l);
		wordMarks.add(150800301l);
		wordMarks.add(150928872l);
		wordMarks.add(152300301l);
		wordMarks.add(152557444l);
		wordMarks.add(152810208l);
		wordMarks.add(153147672l);
		wordMarks.add(154271730l);
		wordMarks.add(154528873l);
		wordMarks.add(154738835l);
		wordMarks.add(155057551l);
		wordMarks.add(155587182l);
		wordMarks.add(155929118l);
		wordMarks.add(157271731l);
		wordMarks.add(157486017l);
		wordMarks.add(157743160l);
		wordMarks.add(157871731l);
		wordMarks.add(158171731l);
		wordMarks.add(158365470l);
		wordMarks.add(158576385l);
		wordMarks.add(158787300l);
		wordMarks.add(159157446l);
		wordMarks.add(159500303l);
		wordMarks.add(159714588l);
		wordMarks.add(160271731l);
		wordMarks.add(160443160l);
		wordMarks.add(160571731l);
		wordMarks.add(160920451l);
		wordMarks.add(162328874l);
		wordMarks.add(162457445l);
		wordMarks.add(162671731l);
		wordMarks.add(163014588l);
		wordMarks.add(163314588l);
		wordMarks.add(163614588l);
		wordMarks.add(163871731l);
		wordMarks.add(164214588l);
		wordMarks.add(164471731l);
		wordMarks.add(164686017l);
		wordMarks.add(164943160l);
		wordMarks.add(166271731l);
		wordMarks.add(166528874l);
		wordMarks.add(166706165l);
		wordMarks.add(168243160l);
		wordMarks.add(168714589l);
		wordMarks.add(169014589l);
		wordMarks.add(169228874l);
		wordMarks.add(169486017l);
		wordMarks.add(169700303l);
		wordMarks.add(170000303l);
		wordMarks.add(170171732l);
		wordMarks.add(170343160l);
		wordMarks.add(170643160l);
		wordMarks.add(170986017l);
		wordMarks.add(171157446l);
		wordMarks.add(171392107l);
		wordMarks.add(171640518l);
		wordMarks.add(172400303l);
		wordMarks.add(172657446l);
		wordMarks.add(172914589l);
		wordMarks.add(173171732l);
		wordMarks.add(173428874l);
		wordMarks.add(173643160l);
		wordMarks.add(173771732l);
		wordMarks.add(174457446l);
		wordMarks.add(174671732l);
		wordMarks.add(174928875l);
		wordMarks.add(175186018l);
		wordMarks.add(175443160l);
		wordMarks.add(175700303l);
		wordMarks.add(175828875l);
		wordMarks.add(176377731l);
		wordMarks.add(176485532l);
		// The last marker, 176684098, falls 685966 before the final note at 177370064. All 420 add
		// calls come before this point.
		wordMarks.add(176684098l);
		// The set is handed over only after all 420 add calls have run, and the local is not
		// touched again. The file therefore receives the complete marker set in sorted order.
		file.setWordMarkers(wordMarks);
		
		// The text is one string built from adjacent literals joined with plus signs. Because all
		// parts are constants, Java folds them into a single string at compile time. Most parts
		// end with a space so the last word of one part and the first of the next stay apart.
		// Backslash-quote places a double quote inside a literal.
		file.setText("First I was afraid, I was petrified Kept thinking I could never live without you by my side "
				+ "But then I spent so many nights thinking how you did me wrong I grew strong "
				+ "I learned how to get along And so you're back From outer space I just walked in to find you here with that sad look upon your face "
				+ "I should've changed that stupid lock I should've made you leave your key If I had known for just one second you'd be back to bother me "
				+ " Go on now go Walk out the door Just turn around now 'Cause you're not welcome any more Weren't you the one who tried to hurt me with \"Goodbye\" "
				+ "D'you think I'd crumble? D'you think I'd lay down and die? Oh no, not I I will survive "
				+ "Oh, as long as I know how to love I know I'll stay alive I've got all my life to live I've got all my love to give and I'll survive "
				+ "I will survive "
				+ " Hey, hey!  It took all the strength I had not to fall apart Kept trying hard to mend the pieces of my broken heart "
				+ "And I spent oh so many nights just feeling sorry for myself I used to cry But, now I hold my head up high And you see me Somebody new "
				+ "I'm not that chained up little person still in love with you And so you felt like dropping in And just expect me to be free Now I'm saving all my loving for someone who's loving me  "
				+ " Go on now go Walk out the door Just turn around now You're not welcome any more Weren't you the one who tried to break me with \"Goodbye\" "
				+ "D'you think I'd crumble? D'you think I'd lay down and die? Oh no, not I I will survive Oh, as long as I know how to love I know I'll stay alive "
				+ "I've got all my life to live I've got all my love to give and I'll survive I will survive  Oh! "
				+ " Go on now go Walk out the door Just turn around now 'Cause you're not welcome any more Weren't you the one who tried to break me with \"Goodbye\" "
				+ "D'you think I'd crumble? D'you think I'd lay down and die? Oh no, not I I will survive Oh, as long as I know how to love I know I'll stay alive "
				+ "I've got all my life to live I've got all my love to give and I'll survive...");
		
		// updateWords is called only after the notes, the marker set, the note shift and the text
		// have all been set. Moving it above setWordMarkers or setText would run it while those
		// parts of the file still lack the values given here.
		file.updateWords();
		// The file built above is returned directly. Load keeps no reference of its own, so later
		// changes by the caller do not affect other calls.
		return file;
		
	}

}
