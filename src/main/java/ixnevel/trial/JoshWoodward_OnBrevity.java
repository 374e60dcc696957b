/*
 * Builds, in memory, the note data for one song part and hands it back from a single static
 * factory method. load fills one new NoteFile in four stages. First it appends 296 Note objects in
 * rising position order. Then it stores a note shift, collects 516 word-marker positions into a
 * sorted set and passes that set over. Last it stores the full lyric text and calls updateWords.
 * The class has no fields, so nothing carries over between calls, and the data is reached only
 * through the returned object.
 */
package ixnevel.trial;

import java.util.TreeSet;

import ixnevel.song.Note;
import ixnevel.song.NoteFile;

/**
 * Builds the lead note file for the song: its notes, word markers and lyrics.
 */
public class JoshWoodward_OnBrevity
{
  
/**
 * Static and takes no arguments, so callers need no instance; each call repeats the whole
 * construction from scratch and returns a new object. The stages run in a fixed order: notes, then
 * the shift value, then the marker set, then the text, and updateWords comes only after both
 * markers and text are set. Moving updateWords earlier would run it before either of them is in
 * place. Nothing is caught here, so an exception from any setter or add goes straight to the
 * caller, and no half-built NoteFile is returned in that case.
 */
public static NoteFile load()
  {
  // The single object that every later call mutates. It stays in a local variable until the final
  // return, so no other code can observe it while the notes, markers and text are still being
  // filled in.
  NoteFile noteFile = new NoteFile();
  // The part label is passed exactly as written; nothing later in load reads it back or depends on
  // it.
  noteFile.setName("Lead");
  // Declared once and rebound for every note block. Rebinding the variable leaves the previously
  // added Note untouched, because the collection from getNotes keeps its own reference to that
  // earlier object; only the local name moves to the new one.
  Note note;
  
// Every note block follows the same steps: create a fresh Note, set position, value, connected
// flag and type, then add it. Because each block calls new Note first, no two added entries are
// the same object, and editing one block cannot change another. A block that skipped the new Note
// call would instead overwrite the fields of the object added just before it, since the variable
// would still point there.
note = new Note();
  // Positions are int literals listed in strictly rising order from first block to last. Worked
  // example: this note is at 6945000 and the next at 7282464, a gap of 337464; the one after is
  // 593318 further on at 7875782. The first word marker set further down is 6765489, which lies
  // 179511 before this first note, so markers are not bound to start at or after the first note.
  note.setPosition(6945000);
  // Values are float literals with an F suffix. A float keeps only about seven significant decimal
  // digits, so the extra digits in literals such as 10.400007F or 12.3195753F are rounded to the
  // nearest representable float when compiled; writing more digits adds no precision.
  note.setValue(10.400007F);
  // The flag is stored separately on each note. Across the list, long stretches of true are broken
  // by occasional false, and in a few places true and false alternate from one note to the next;
  // load itself never checks or derives the flag.
  note.setConnectedToNext(true);
  // Every block in load uses Note.Type.regular; no other Type constant appears anywhere in the
  // list, so no note built here takes a different type.
  note.setType(Note.Type.regular);
  // Adds through whatever collection getNotes returns, so that collection must be live and
  // modifiable; load fetches it anew for every add instead of keeping it in a variable. Since
  // positions already rise block by block, the insertion order and the position order are the
  // same.
  noteFile.getNotes().add(note);

// From here every block repeats the same pattern; only the position, the value and the connected
// flag change, and the type stays regular throughout.
note = new Note();
  note.setPosition(7282464);
  note.setValue(12.3195753F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(7875782);
  note.setValue(12.1523857F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(8433535);
  note.setValue(9.9428577F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(9417805);
  note.setValue(8.190477F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(9956810);
  note.setValue(5.52380943F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(10429822);
  note.setValue(7.733333F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(11034820);
  note.setValue(7.73333264F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(11545703);
  note.setValue(5.14285707F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(11920663);
  note.setValue(7.96190405F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(12595591);
  // The same value, 7.96190405F, as the note just before; equal values on neighbouring notes are
  // allowed, and only the position differs, moving on by 674928 from 11920663 to 12595591.
  note.setValue(7.96190405F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(13068978);
  note.setValue(5.21904755F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(14184822);
  note.setValue(6.6666665F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(14475078);
  note.setValue(5.37142849F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(15599958);
  note.setValue(6.29417944F);
  // The first false flag in the list, after fourteen blocks that all set true. The block that
  // follows, at 15940096, starts 340138 after this note's position of 15599958 and goes back to
  // true.
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(15940096);
  note.setValue(5.82857132F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(16389822);
  note.setValue(5.52380943F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(16727512);
  note.setValue(6.28571415F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(17449310);
  note.setValue(7.13456440F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(17789822);
  note.setValue(9.02857113F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(18621060);
  note.setValue(5.06666660F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(19188492);
  note.setValue(4.57618999F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(19389822);
  // Values are not confined to one band: this 1.33333302F follows 4.57618999F, and the next two
  // drop to 0.952380657F and 0.114284985F before the list jumps back up to 12.228579F. Each value
  // is stored as written, with no clamping or scaling anywhere in load.
  note.setValue(1.33333302F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(20226888);
  note.setValue(0.952380657F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(20644032);
  note.setValue(0.114284985F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // Only 89052 after the note at 20644032, a tighter spacing than any earlier pair of neighbouring
  // notes; nothing in load enforces a minimum distance between positions, and here the value also
  // leaps by about 12.11, from 0.114284985F to 12.228579F.
  note.setPosition(20733084);
  note.setValue(12.228579F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(21159600);
  note.setValue(12.0000114F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(21474822);
  note.setValue(9.86666679F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(22063768);
  note.setValue(9.63809681F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(22349822);
  note.setValue(8.11428547F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(23684033);
  note.setValue(8.26472378F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(24053172);
  note.setValue(6.55714273F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(24282836);
  note.setValue(7.35238027F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(25179822);
  note.setValue(8.038095F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(25414822);
  note.setValue(4.91428566F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(26481038);
  note.setValue(6.20952368F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(27127844);
  // 4.0F is one of the few values that a float stores exactly; most others, such as 6.13333321F on
  // the next block, hold the nearest float to the written decimal instead.
  note.setValue(4.0F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(27493430);
  note.setValue(6.13333321F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(28254822);
  note.setValue(5.98095226F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(28604248);
  note.setValue(4.91428518F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(28993270);
  note.setValue(6.05714273F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(29912218);
  note.setValue(5.52380943F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(30614972);
  note.setValue(5.98095226F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(31303960);
  note.setValue(6.28571415F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(32436558);
  // 17.0285988F is the largest value up to this point. It follows 6.28571415F at position
  // 31303960, so between neighbouring notes the value rises by about 10.74 while the position
  // moves on by 1132598.
  note.setValue(17.0285988F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(32808488);
  note.setValue(15.281145F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(33169388);
  note.setValue(14.7428799F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(34207524);
  note.setValue(12.4571629F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(34620700);
  note.setValue(12.0762005F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(35488704);
  note.setValue(9.40952873F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(35629316);
  note.setValue(9.376193F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // For a stretch from here the flags mostly alternate true and false, building short pairs: this
  // note at 35821484 and the false one at 36393056 are 571572 apart, and the next pair begins
  // 201784 later at 36594840. The pattern breaks a few blocks on, where two true flags occur in a
  // row before a false one.
  note.setPosition(35821484);
  note.setValue(6.438095F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(36393056);
  note.setValue(7.80952358F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(36594840);
  note.setValue(5.44761896F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(37194776);
  note.setValue(6.97142839F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(37438496);
  note.setValue(5.82857132F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(37854324);
  note.setValue(7.047619F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(38075928);
  note.setValue(7.047619F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(38738384);
  note.setValue(6.05714273F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(39149252);
  note.setValue(7.047619F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(39805432);
  note.setValue(5.37142849F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(40363184);
  note.setValue(5.44761896F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(40678530);
  note.setValue(7.50476217F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(41168528);
  note.setValue(7.80952358F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(41508528);
  note.setValue(6.51428556F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(42087396);
  note.setValue(5.14285707F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(42546724);
  // Start of a steady fall in values over consecutive notes: 3.23809481F here, then 2.70476198F,
  // 1.27561951F, 0.165067089F, and on below zero to -2.02857137F and -3.85714293F, each stored
  // exactly as given.
  note.setValue(3.23809481F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(43081040);
  note.setValue(2.70476198F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(43488808);
  note.setValue(1.27561951F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(43800860);
  note.setValue(0.165067089F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(44485164);
  // The first negative value in the list. Values are signed floats and load passes them on
  // unchanged, so anything reading them must accept numbers below zero; the lowest in the whole
  // list, -3.85714293F, is set on the next block.
  note.setValue(-2.02857137F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(45085100);
  note.setValue(-3.85714293F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // After the false flag at 45085100 the next note starts 510884 later, and its value,
  // 6.36190462F, sits about 10.22 above the -3.85714293F just before it; there is no limit on how
  // far one note's value may differ from its neighbour's.
  note.setPosition(45595984);
  note.setValue(6.36190462F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(46141580);
  note.setValue(8.34285736F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(46402144);
  note.setValue(6.438095F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(46911328);
  note.setValue(7.80952358F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(47180188);
  note.setValue(6.28571415F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(47578584);
  note.setValue(7.65714264F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(47728568);
  note.setValue(9.25714302F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(48553920);
  note.setValue(7.50476217F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(48994496);
  note.setValue(6.89523792F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // The gap before this note is 1306752, from 48994496 to 50301248, and two blocks on the gap from
  // 50630260 to 52078544 is 1448284; spacing between notes varies widely and load does nothing to
  // even it out.
  note.setPosition(50301248);
  note.setValue(5.82857132F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(50630260);
  note.setValue(6.28571415F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(52078544);
  note.setValue(5.37142849F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(52665928);
  note.setValue(7.96190453F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(52975272);
  note.setValue(8.11428547F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(53397100);
  note.setValue(8.49524403F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(53697068);
  note.setValue(8.5714321F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // 13.447639F at 54840696 follows a false-flagged note at 53697068, 1143628 earlier; as in other
  // places, a large value step coincides with a false flag on the preceding note.
  note.setPosition(54840696);
  note.setValue(13.447639F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(55609364);
  note.setValue(11.771436F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(55965576);
  note.setValue(10.019047F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(56411904);
  note.setValue(10.0190477F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(56757680);
  note.setValue(8.34285831F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(57793504);
  note.setValue(6.05714273F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(58304388);
  note.setValue(7.872135F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(58731904);
  note.setValue(8.11428547F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(59194920);
  note.setValue(5.904762F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(59658932);
  note.setValue(7.7649484F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(60191904);
  note.setValue(8.26666641F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(60891612);
  note.setValue(4.990476F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(61416556);
  note.setValue(6.20952368F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(61908692);
  note.setValue(5.75238085F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(62353956);
  note.setValue(4.99047565F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(62746904);
  note.setValue(6.36190462F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(63399869);
  note.setValue(6.95089579F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(63662340);
  note.setValue(6.97142839F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(64013560);
  note.setValue(5.75238085F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(64402584);
  note.setValue(6.36190462F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(65288424);
  note.setValue(6.59047604F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(65836904);
  note.setValue(8.49523830F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(66193016);
  note.setValue(6.10102797F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(66826904);
  note.setValue(5.52380943F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(67140168);
  note.setValue(4.990476F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(67418752);
  note.setValue(4.83809471F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // Only 65616 after the false-flagged note at 67418752, smaller than any earlier gap between
  // neighbouring notes, while the value rises by about 8.08, from 4.83809471F to 12.9142985F;
  // close positions and large value steps may coincide.
  note.setPosition(67484368);
  note.setValue(12.9142985F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(68309280);
  note.setValue(12.838107F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(69593520);
  note.setValue(10.4761934F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(70544976);
  note.setValue(7.97527552F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(70836504);
  note.setValue(8.0380955F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(71473008);
  note.setValue(7.8095236F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(72077632);
  note.setValue(5.6761904F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(72401032);
  note.setValue(8.41904545F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(72954096);
  note.setValue(8.114286F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(73288598);
  note.setValue(7.23047543F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(73605592);
  note.setValue(5.98095226F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(74163344);
  note.setValue(6.6666665F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(74627872);
  note.setValue(5.82857132F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(74846112);
  note.setValue(5.98095226F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(75175736);
  note.setValue(5.0666666F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(75663184);
  note.setValue(6.0404925F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(76389664);
  note.setValue(6.28571415F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(76624016);
  note.setValue(7.8857126F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(77444240);
  note.setValue(6.742857F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(78067880);
  note.setValue(5.52380943F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(79441424);
  note.setValue(7.35238075F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // 16.8571396F at 80580360 comes 1138936 after the note at 79441424, whose value is 7.35238075F;
  // the value climbs by about 9.50 across that gap.
  note.setPosition(80580360);
  note.setValue(16.8571396F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(80917824);
  note.setValue(15.333335F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(82005208);
  note.setValue(13.5809517F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(82464536);
  note.setValue(12.0571346F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(82810744);
  note.setValue(11.904755F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(83855944);
  note.setValue(8.41904449F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(84094984);
  note.setValue(6.438095F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(84540248);
  note.setValue(7.42857122F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(84891776);
  note.setValue(6.89523792F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(85421248);
  note.setValue(7.733333F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(85660440);
  note.setValue(6.742857F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(86198264);
  note.setValue(7.96190453F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(87130976);
  note.setValue(6.05714273F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(87449688);
  note.setValue(6.28571415F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(88616752);
  note.setValue(5.0666666F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(88926096);
  note.setValue(7.047619F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(89371360);
  note.setValue(7.42857122F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(89929112);
  note.setValue(7.12380934F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(90100032);
  // 170920 after the false-flagged note at 89929112. From this note the values run 4.152381F,
  // 4.5333333F, then fall through 3.23809528F, 2.17142820F, 0.799999714F and 0.0380949974F to two
  // negatives a few blocks on.
  note.setValue(4.152381F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(90334384);
  note.setValue(4.5333333F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(90728096);
  note.setValue(3.23809528F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(91417080);
  note.setValue(2.17142820F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(92138880);
  note.setValue(0.799999714F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(92589920);
  note.setValue(0.0380949974F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(93283600);
  // Two negative values in a row, -3.042857F and then -3.085714F, the second carrying a false
  // flag; the two positions are 318712 apart, 93283600 to 93602312, and the next note follows
  // 290600 later at 93892912.
  note.setValue(-3.042857F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(93602312);
  note.setValue(-3.085714F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(93892912);
  note.setValue(6.36190462F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(94442312);
  note.setValue(7.733333F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(94722504);
  note.setValue(6.438095F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(95262312);
  note.setValue(7.80952358F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(95523984);
  note.setValue(6.97142839F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(95976120);
  note.setValue(8.266668F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(96187040);
  note.setValue(9.86667156F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(96632304);
  note.setValue(8.73985004F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(97086944);
  note.setValue(8.5714321F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(97340040);
  note.setValue(7.50476217F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(98685208);
  note.setValue(6.742857F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(98971112);
  note.setValue(7.73333359F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(99833520);
  note.setValue(6.32857132F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(100967776);
  note.setValue(8.72091198F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(101698944);
  note.setValue(8.34285831F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // 1532656 after the false-flagged note at 101698944, one of the wider spacings so far. 12.8381F
  // is written with fewer digits than most values here, but it is rounded to the nearest float in
  // the same way.
  note.setPosition(103231600);
  note.setValue(12.8381F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(103775288);
  note.setValue(12.2285767F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(104431472);
  note.setValue(10.4000025F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(105786016);
  note.setValue(8.723812F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(106381264);
  note.setValue(9.18095589F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(106821840);
  note.setValue(11.8444986F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(108343872);
  note.setValue(9.9668245F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(108976840);
  note.setValue(8.41905022F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(109506472);
  // 7.2F cannot be held exactly in binary floating point; the note receives the float closest to
  // 7.2, so comparing it with == against the double literal 7.2 yields false.
  note.setValue(7.2F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(110101720);
  note.setValue(7.65714264F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(110397000);
  note.setValue(8.800002F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(110687600);
  note.setValue(7.580952F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(111222032);
  note.setValue(8.57143211F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(111475016);
  note.setValue(7.72257328F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(112065576);
  note.setValue(8.9523840F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(112796744);
  note.setValue(7.50476217F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(113162336);
  note.setValue(12.4571609F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // 2713768 after 113162336, wider than any earlier gap between neighbouring notes; the false flag
  // on this note is followed 337464 later by the block at 116213568.
  note.setPosition(115876104);
  note.setValue(8.7238092F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(116213568);
  note.setValue(9.71429539F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(116607280);
  note.setValue(12.0000105F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(117183776);
  note.setValue(11.619052F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // 2095088 after the note at 117183776, another wide spacing; positions are kept exactly as
  // written, so the gaps in the note list carry over unchanged into the returned NoteFile.
  note.setPosition(119278864);
  note.setValue(8.03809452F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(119630392);
  note.setValue(8.57143021F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(120183456);
  note.setValue(6.89523792F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(120397480);
  // Two short neighbouring spacings: 214024 from 120183456 to 120397480, then 159360 to 120556840,
  // with flags going false, true, false across the three notes.
  note.setValue(6.742857F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(120556840);
  note.setValue(6.89523792F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(120852120);
  note.setValue(8.34285831F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(122136424);
  note.setValue(6.438095F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(122525448);
  note.setValue(9.3333373F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(123102160);
  note.setValue(7.27619028F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(124147360);
  note.setValue(6.1333332F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(125153680);
  note.setValue(4.91428566F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(126038680);
  note.setValue(5.44761896F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(126410528);
  note.setValue(4.30476189F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(126663624);
  note.setValue(12.6857214F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(127502592);
  note.setValue(12.87186F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(128753384);
  note.setValue(11.3143015F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(129831392);
  note.setValue(8.02019882F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(130646936);
  note.setValue(7.80952358F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(131143752);
  note.setValue(6.36190462F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(131658936);
  note.setValue(8.11428547F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(133018552);
  note.setValue(7.12380934F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(133460808);
  note.setValue(6.438095F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(133918456);
  note.setValue(6.89523792F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(134326224);
  note.setValue(5.44761896F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(134926160);
  note.setValue(7.3921909F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(135355808);
  note.setValue(7.27619028F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(135901056);
  note.setValue(5.67619038F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(136533808);
  note.setValue(7.2F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(137646688);
  note.setValue(6.6666665F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(138183120);
  note.setValue(6.20952368F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(139162704);
  note.setValue(5.44761896F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(139449936);
  note.setValue(13.9047718F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(140935712);
  note.setValue(12.236087F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(141751264);
  note.setValue(10.2301369F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(142510544);
  note.setValue(7.65714264F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(143081584);
  note.setValue(8.95238304F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(143948672);
  note.setValue(6.742857F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(144740784);
  note.setValue(8.34285831F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(145340720);
  note.setValue(8.15713787F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(145753878);
  note.setValue(6.5142858F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(147213872);
  note.setValue(7.2F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(148707472);
  note.setValue(5.9809525F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(149156224);
  note.setValue(7.378781F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(150088944);
  note.setValue(8.0380955F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(150557632);
  note.setValue(10.3999986F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(150876368);
  note.setValue(9.56190566F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(151143520);
  note.setValue(8.799999F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(152211808);
  note.setValue(6.89523601F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(152544592);
  // 16.568542F at 152544592 follows a false-flagged note at 152211808, 332784 earlier, and its
  // value is about 9.67 above that note's 6.89523601F.
  note.setValue(16.568542F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(153530656);
  note.setValue(14.8952398F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(153978816);
  note.setValue(14.0571499F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(154421328);
  note.setValue(12.3809490F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(154815936);
  note.setValue(12.0761909F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(155483504);
  note.setValue(9.40952587F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(155835024);
  note.setValue(9.0285759F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(156269008);
  note.setValue(7.73333359F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(156803328);
  note.setValue(8.64762211F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(157072256);
  note.setValue(6.89523792F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(157620640);
  note.setValue(7.9619045F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(157887792);
  note.setValue(7.50476217F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(158319008);
  note.setValue(9.10476875F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(159307952);
  note.setValue(7.733333F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(159626672);
  note.setValue(7.961905F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(160128176);
  note.setValue(8.190477F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(160835920);
  note.setValue(6.89523792F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(161118024);
  note.setValue(9.104762F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(161431168);
  note.setValue(8.723812F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(161754576);
  note.setValue(9.40952778F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(162193024);
  note.setValue(6.742857F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(162496512);
  // Start of the longest run of falling values in the list: 5.6F, 3.31428576F, 2.78601980F,
  // 1.02857113F, -0.190475973F, -1.866667F and -3.1619048F over seven consecutive notes, the last
  // with a false flag.
  note.setValue(5.6F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(163101136);
  note.setValue(3.31428576F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(163626080);
  note.setValue(2.78601980F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(164127600);
  note.setValue(1.02857113F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(164568176);
  // Just below zero; the sign changes between 1.02857113F on the previous note and this one with
  // no special handling, because load only stores values and never inspects them.
  note.setValue(-0.190475973F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(165200912);
  note.setValue(-1.866667F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(165819600);
  note.setValue(-3.1619048F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(166335168);
  note.setValue(7.96190453F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(166813248);
  note.setValue(8.64762115F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(167127280);
  note.setValue(7.65714264F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(167614720);
  note.setValue(8.876189F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(167952192);
  note.setValue(7.961905F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(168613056);
  note.setValue(10.62858F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(170164448);
  note.setValue(9.0285759F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(171383072);
  note.setValue(9.3333311F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(172217360);
  note.setValue(7.35238075F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(173065712);
  note.setValue(7.42857265F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(173450032);
  note.setValue(8.08884335F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(174209328);
  note.setValue(6.89523792F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(174925920);
  note.setValue(7.12380934F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(175647712);
  note.setValue(8.34285641F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(176735088);
  note.setValue(6.89523792F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(177456896);
  note.setValue(8.266668F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(178539584);
  note.setValue(6.742857F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(179125472);
  note.setValue(7.80952358F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(179397312);
  note.setValue(6.89523792F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(179950368);
  note.setValue(8.5714301F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(180259712);
  note.setValue(6.666666F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  note.setPosition(180976832);
  note.setValue(8.64762211F);
  note.setConnectedToNext(true);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

note = new Note();
  // The last of the 296 note blocks and the highest position, 184320816, still inside int range,
  // which tops out at 2147483647; an int literal beyond that range without an L suffix would not
  // compile. It lies 3343984 after the previous note, the widest gap in the list, and it carries a
  // false flag.
  note.setPosition(184320816);
  note.setValue(9.40952587F);
  note.setConnectedToNext(false);
  note.setType(Note.Type.regular);
  noteFile.getNotes().add(note);

// A TreeSet keeps its elements in ascending order and drops duplicates: adding a value already
// present returns false and leaves the set unchanged. So even if a marker were inserted out of
// order, the set would still iterate in rising position order.
TreeSet<Long> wordPositions = new TreeSet<Long>();
// A single float stored on the file, placed between the note list and the markers; nothing in load
// reads it back, and 2.52F, like the note values, is rounded to the nearest float.
noteFile.setNoteShift(2.52F);
// One long reused for every marker; each int literal assigned to it is widened to long, and each
// add autoboxes it into a Long for the set.
long pos;
// The first marker, 6765489, is 179511 below the first note position of 6945000. Each statement
// assigns, then adds, so pos always holds the value just inserted; the variable itself is not
// stored anywhere.
pos = 6765489        ; wordPositions.add(pos);
pos = 7321461        ; wordPositions.add(pos);
// Only 73414 after the marker before it (7321461 to 7394875); markers may be much closer together
// than notes, and the set accepts any distinct value regardless of spacing.
pos = 7394875        ; wordPositions.add(pos);
pos = 7799348        ; wordPositions.add(pos);
pos = 8071038        ; wordPositions.add(pos);
pos = 8278784        ; wordPositions.add(pos);
pos = 8517431        ; wordPositions.add(pos);
pos = 8676755        ; wordPositions.add(pos);
pos = 8989502        ; wordPositions.add(pos);
pos = 9175761        ; wordPositions.add(pos);
pos = 9362994        ; wordPositions.add(pos);
pos = 9704222        ; wordPositions.add(pos);
pos = 9863606        ; wordPositions.add(pos);
pos = 10004481       ; wordPositions.add(pos);
pos = 10285239       ; wordPositions.add(pos);
pos = 10520455       ; wordPositions.add(pos);
pos = 10706894       ; wordPositions.add(pos);
pos = 10985186       ; wordPositions.add(pos);
pos = 11249282       ; wordPositions.add(pos);
pos = 11460902       ; wordPositions.add(pos);
pos = 11696290       ; wordPositions.add(pos);
pos = 12035035       ; wordPositions.add(pos);
pos = 12240228       ; wordPositions.add(pos);
pos = 12410114       ; wordPositions.add(pos);
pos = 12597008       ; wordPositions.add(pos);
pos = 12976507       ; wordPositions.add(pos);
pos = 13429341       ; wordPositions.add(pos);
pos = 13660517       ; wordPositions.add(pos);
pos = 13887777       ; wordPositions.add(pos);
pos = 14079157       ; wordPositions.add(pos);
pos = 14566041       ; wordPositions.add(pos);
pos = 14724613       ; wordPositions.add(pos);
pos = 14941513       ; wordPositions.add(pos);
pos = 15176637       ; wordPositions.add(pos);
pos = 15817323       ; wordPositions.add(pos);
pos = 16013830       ; wordPositions.add(pos);
pos = 16346098       ; wordPositions.add(pos);
// 60042 after 16346098, one of the smallest gaps between markers; because a TreeSet compares exact
// values, two markers would be merged only if they were equal, not merely close.
pos = 16406140       ; wordPositions.add(pos);
pos = 16528612       ; wordPositions.add(pos);
pos = 16710044       ; wordPositions.add(pos);
pos = 16945487       ; wordPositions.add(pos);
pos = 17202309       ; wordPositions.add(pos);
pos = 17685654       ; wordPositions.add(pos);
pos = 17836580       ; wordPositions.add(pos);
pos = 18159915       ; wordPositions.add(pos);
pos = 18274750       ; wordPositions.add(pos);
pos = 18489053       ; wordPositions.add(pos);
pos = 18649822       ; wordPositions.add(pos);
pos = 18927462       ; wordPositions.add(pos);
pos = 19150570       ; wordPositions.add(pos);
pos = 19216190       ; wordPositions.add(pos);
pos = 19508571       ; wordPositions.add(pos);
pos = 19659497       ; wordPositions.add(pos);
pos = 20126401       ; wordPositions.add(pos);
pos = 20280608       ; wordPositions.add(pos);
pos = 20625185       ; wordPositions.add(pos);
pos = 20772830       ; wordPositions.add(pos);
pos = 21044847       ; wordPositions.add(pos);
pos = 21172806       ; wordPositions.add(pos);
pos = 21441848       ; wordPositions.add(pos);
pos = 21858450       ; wordPositions.add(pos);
pos = 22045467       ; wordPositions.add(pos);
pos = 22189831       ; wordPositions.add(pos);
pos = 22495690       ; wordPositions.add(pos);
pos = 22633492       ; wordPositions.add(pos);
pos = 23016897       ; wordPositions.add(pos);
pos = 23220319       ; wordPositions.add(pos);
pos = 23510682       ; wordPositions.add(pos);
pos = 23897840       ; wordPositions.add(pos);
pos = 24208091       ; wordPositions.add(pos);
pos = 24508946       ; wordPositions.add(pos);
pos = 24771426       ; wordPositions.add(pos);
pos = 25191932       ; wordPositions.add(pos);
pos = 25342858       ; wordPositions.add(pos);
pos = 25428164       ; wordPositions.add(pos);
pos = 25716867       ; wordPositions.add(pos);
pos = 26049089       ; wordPositions.add(pos);
pos = 26368952       ; wordPositions.add(pos);
pos = 26588678       ; wordPositions.add(pos);
pos = 26820776       ; wordPositions.add(pos);
pos = 27069717       ; wordPositions.add(pos);
pos = 27299387       ; wordPositions.add(pos);
pos = 27474630       ; wordPositions.add(pos);
pos = 27682130       ; wordPositions.add(pos);
pos = 27933912       ; wordPositions.add(pos);
pos = 28133912       ; wordPositions.add(pos);
pos = 28343309       ; wordPositions.add(pos);
pos = 28647868       ; wordPositions.add(pos);
pos = 28788951       ; wordPositions.add(pos);
pos = 29177037       ; wordPositions.add(pos);
pos = 29324682       ; wordPositions.add(pos);
pos = 29400145       ; wordPositions.add(pos);
pos = 29557138       ; wordPositions.add(pos);
pos = 30062568       ; wordPositions.add(pos);
pos = 30252568       ; wordPositions.add(pos);
pos = 30520933       ; wordPositions.add(pos);
pos = 30915286       ; wordPositions.add(pos);
pos = 31250939       ; wordPositions.add(pos);
pos = 31653708       ; wordPositions.add(pos);
pos = 31910488       ; wordPositions.add(pos);
pos = 32117234       ; wordPositions.add(pos);
pos = 32553069       ; wordPositions.add(pos);
pos = 33375212       ; wordPositions.add(pos);
pos = 34199590       ; wordPositions.add(pos);
// Three markers with round spacings: 34742491, 34882491 and 35037491 are 140000 and 155000 apart.
pos = 34742491       ; wordPositions.add(pos);
pos = 34882491       ; wordPositions.add(pos);
pos = 35037491       ; wordPositions.add(pos);
pos = 35757526       ; wordPositions.add(pos);
pos = 35955691       ; wordPositions.add(pos);
pos = 36070526       ; wordPositions.add(pos);
pos = 36443409       ; wordPositions.add(pos);
pos = 36564844       ; wordPositions.add(pos);
pos = 36711991       ; wordPositions.add(pos);
pos = 37375196       ; wordPositions.add(pos);
pos = 37483469       ; wordPositions.add(pos);
pos = 37572056       ; wordPositions.add(pos);
pos = 38048601       ; wordPositions.add(pos);
pos = 38225775       ; wordPositions.add(pos);
// 926510 after 38225775, a much wider jump than the surrounding markers; marker spacing is
// independent of note spacing, and no step in load aligns the two lists.
pos = 39152285       ; wordPositions.add(pos);
pos = 39745555       ; wordPositions.add(pos);
pos = 40721199       ; wordPositions.add(pos);
pos = 40857057       ; wordPositions.add(pos);
pos = 41027057       ; wordPositions.add(pos);
pos = 41471879       ; wordPositions.add(pos);
pos = 41725004       ; wordPositions.add(pos);
pos = 42361822       ; wordPositions.add(pos);
pos = 43036869       ; wordPositions.add(pos);
pos = 43923690       ; wordPositions.add(pos);
pos = 44394483       ; wordPositions.add(pos);
pos = 44496391       ; wordPositions.add(pos);
pos = 44728891       ; wordPositions.add(pos);
pos = 45432241       ; wordPositions.add(pos);
pos = 45533491       ; wordPositions.add(pos);
pos = 45621616       ; wordPositions.add(pos);
pos = 46268389       ; wordPositions.add(pos);
pos = 46426814       ; wordPositions.add(pos);
pos = 46697625       ; wordPositions.add(pos);
pos = 47177622       ; wordPositions.add(pos);
pos = 47324192       ; wordPositions.add(pos);
pos = 47504883       ; wordPositions.add(pos);
pos = 47727606       ; wordPositions.add(pos);
pos = 48102997       ; wordPositions.add(pos);
pos = 48905169       ; wordPositions.add(pos);
pos = 49815176       ; wordPositions.add(pos);
pos = 50714604       ; wordPositions.add(pos);
pos = 51567576       ; wordPositions.add(pos);
pos = 52595871       ; wordPositions.add(pos);
pos = 53429737       ; wordPositions.add(pos);
pos = 54797171       ; wordPositions.add(pos);
pos = 55115140       ; wordPositions.add(pos);
pos = 55349340       ; wordPositions.add(pos);
pos = 55485550       ; wordPositions.add(pos);
pos = 55815379       ; wordPositions.add(pos);
pos = 56006634       ; wordPositions.add(pos);
pos = 56260828       ; wordPositions.add(pos);
pos = 56681315       ; wordPositions.add(pos);
pos = 57086591       ; wordPositions.add(pos);
pos = 57200966       ; wordPositions.add(pos);
pos = 57576518       ; wordPositions.add(pos);
pos = 57833814       ; wordPositions.add(pos);
pos = 57923814       ; wordPositions.add(pos);
pos = 58251482       ; wordPositions.add(pos);
pos = 58528809       ; wordPositions.add(pos);
pos = 58613184       ; wordPositions.add(pos);
pos = 59015108       ; wordPositions.add(pos);
pos = 59226026       ; wordPositions.add(pos);
pos = 59514426       ; wordPositions.add(pos);
pos = 59798169       ; wordPositions.add(pos);
pos = 60188577       ; wordPositions.add(pos);
pos = 60419662       ; wordPositions.add(pos);
pos = 60682110       ; wordPositions.add(pos);
pos = 60907699       ; wordPositions.add(pos);
pos = 61038762       ; wordPositions.add(pos);
pos = 61316888       ; wordPositions.add(pos);
pos = 61442513       ; wordPositions.add(pos);
pos = 61674722       ; wordPositions.add(pos);
pos = 61813472       ; wordPositions.add(pos);
pos = 62202902       ; wordPositions.add(pos);
pos = 62415939       ; wordPositions.add(pos);
pos = 62611193       ; wordPositions.add(pos);
pos = 62798693       ; wordPositions.add(pos);
pos = 63115536       ; wordPositions.add(pos);
pos = 63562232       ; wordPositions.add(pos);
pos = 63877768       ; wordPositions.add(pos);
pos = 64015938       ; wordPositions.add(pos);
pos = 64138618       ; wordPositions.add(pos);
pos = 64480556       ; wordPositions.add(pos);
pos = 64767468       ; wordPositions.add(pos);
pos = 64861218       ; wordPositions.add(pos);
pos = 65076290       ; wordPositions.add(pos);
pos = 65414082       ; wordPositions.add(pos);
pos = 65520031       ; wordPositions.add(pos);
pos = 66141920       ; wordPositions.add(pos);
pos = 66549536       ; wordPositions.add(pos);
pos = 66618911       ; wordPositions.add(pos);
pos = 66892488       ; wordPositions.add(pos);
pos = 67154789       ; wordPositions.add(pos);
pos = 67463102       ; wordPositions.add(pos);
pos = 67608102       ; wordPositions.add(pos);
pos = 67929950       ; wordPositions.add(pos);
pos = 68118067       ; wordPositions.add(pos);
pos = 68218067       ; wordPositions.add(pos);
pos = 68581809       ; wordPositions.add(pos);
pos = 68883516       ; wordPositions.add(pos);
pos = 69015216       ; wordPositions.add(pos);
pos = 69470216       ; wordPositions.add(pos);
pos = 69770139       ; wordPositions.add(pos);
pos = 69981115       ; wordPositions.add(pos);
pos = 70224727       ; wordPositions.add(pos);
pos = 70406006       ; wordPositions.add(pos);
pos = 70587014       ; wordPositions.add(pos);
pos = 70934317       ; wordPositions.add(pos);
pos = 71316422       ; wordPositions.add(pos);
pos = 71518118       ; wordPositions.add(pos);
pos = 71693738       ; wordPositions.add(pos);
pos = 72008251       ; wordPositions.add(pos);
pos = 72197741       ; wordPositions.add(pos);
pos = 72570028       ; wordPositions.add(pos);
pos = 73268123       ; wordPositions.add(pos);
pos = 73344998       ; wordPositions.add(pos);
pos = 73758348       ; wordPositions.add(pos);
pos = 74245796       ; wordPositions.add(pos);
pos = 74543108       ; wordPositions.add(pos);
pos = 75275408       ; wordPositions.add(pos);
pos = 75441693       ; wordPositions.add(pos);
pos = 75915328       ; wordPositions.add(pos);
pos = 76087828       ; wordPositions.add(pos);
pos = 76556631       ; wordPositions.add(pos);
pos = 76657662       ; wordPositions.add(pos);
pos = 76924736       ; wordPositions.add(pos);
pos = 77081764       ; wordPositions.add(pos);
pos = 77275936       ; wordPositions.add(pos);
pos = 77446924       ; wordPositions.add(pos);
pos = 77678935       ; wordPositions.add(pos);
pos = 77849268       ; wordPositions.add(pos);
pos = 78220275       ; wordPositions.add(pos);
pos = 78472656       ; wordPositions.add(pos);
pos = 78618687       ; wordPositions.add(pos);
pos = 78872677       ; wordPositions.add(pos);
pos = 79032982       ; wordPositions.add(pos);
pos = 79218217       ; wordPositions.add(pos);
pos = 79473172       ; wordPositions.add(pos);
pos = 79922071       ; wordPositions.add(pos);
pos = 80313080       ; wordPositions.add(pos);
pos = 81031683       ; wordPositions.add(pos);
pos = 81644972       ; wordPositions.add(pos);
pos = 82633169       ; wordPositions.add(pos);
pos = 83033674       ; wordPositions.add(pos);
pos = 83224369       ; wordPositions.add(pos);
pos = 83369369       ; wordPositions.add(pos);
pos = 83911020       ; wordPositions.add(pos);
pos = 84044748       ; wordPositions.add(pos);
pos = 84264123       ; wordPositions.add(pos);
pos = 84793962       ; wordPositions.add(pos);
pos = 84943962       ; wordPositions.add(pos);
pos = 85130591       ; wordPositions.add(pos);
pos = 85574187       ; wordPositions.add(pos);
pos = 85727937       ; wordPositions.add(pos);
pos = 85925101       ; wordPositions.add(pos);
pos = 86200726       ; wordPositions.add(pos);
pos = 86678186       ; wordPositions.add(pos);
pos = 87449084       ; wordPositions.add(pos);
pos = 88091975       ; wordPositions.add(pos);
pos = 88930750       ; wordPositions.add(pos);
pos = 89065750       ; wordPositions.add(pos);
pos = 89344536       ; wordPositions.add(pos);
pos = 89703107       ; wordPositions.add(pos);
pos = 90127229       ; wordPositions.add(pos);
pos = 90669911       ; wordPositions.add(pos);
pos = 91331391       ; wordPositions.add(pos);
pos = 92215293       ; wordPositions.add(pos);
pos = 92908256       ; wordPositions.add(pos);
pos = 92996381       ; wordPositions.add(pos);
pos = 93129506       ; wordPositions.add(pos);
pos = 93730652       ; wordPositions.add(pos);
pos = 93946422       ; wordPositions.add(pos);
pos = 94125652       ; wordPositions.add(pos);
pos = 94520808       ; wordPositions.add(pos);
pos = 94695110       ; wordPositions.add(pos);
pos = 94923823       ; wordPositions.add(pos);
pos = 95363765       ; wordPositions.add(pos);
pos = 95581995       ; wordPositions.add(pos);
pos = 95769279       ; wordPositions.add(pos);
pos = 96080996       ; wordPositions.add(pos);
pos = 96397725       ; wordPositions.add(pos);
pos = 97164401       ; wordPositions.add(pos);
pos = 97962648       ; wordPositions.add(pos);
pos = 98947818       ; wordPositions.add(pos);
pos = 99841047       ; wordPositions.add(pos);
pos = 100489624      ; wordPositions.add(pos);
// 2783998 after 100489624, the widest marker gap so far; the note at 103231600 lies 42022 before
// this marker.
pos = 103273622      ; wordPositions.add(pos);
pos = 103726424      ; wordPositions.add(pos);
pos = 103852103      ; wordPositions.add(pos);
pos = 104192103      ; wordPositions.add(pos);
pos = 104334687      ; wordPositions.add(pos);
pos = 104512190      ; wordPositions.add(pos);
pos = 104724595      ; wordPositions.add(pos);
pos = 105167474      ; wordPositions.add(pos);
pos = 105427077      ; wordPositions.add(pos);
pos = 105697339      ; wordPositions.add(pos);
pos = 106291654      ; wordPositions.add(pos);
pos = 106451372      ; wordPositions.add(pos);
pos = 106822471      ; wordPositions.add(pos);
pos = 107141756      ; wordPositions.add(pos);
pos = 107394760      ; wordPositions.add(pos);
pos = 107605644      ; wordPositions.add(pos);
pos = 107811653      ; wordPositions.add(pos);
pos = 108059770      ; wordPositions.add(pos);
pos = 108244928      ; wordPositions.add(pos);
pos = 108376458      ; wordPositions.add(pos);
pos = 108574383      ; wordPositions.add(pos);
pos = 108851990      ; wordPositions.add(pos);
pos = 109207103      ; wordPositions.add(pos);
pos = 109446614      ; wordPositions.add(pos);
pos = 110123574      ; wordPositions.add(pos);
pos = 110323608      ; wordPositions.add(pos);
pos = 110780195      ; wordPositions.add(pos);
pos = 111024061      ; wordPositions.add(pos);
pos = 111669308      ; wordPositions.add(pos);
pos = 111909534      ; wordPositions.add(pos);
pos = 112547756      ; wordPositions.add(pos);
pos = 112728757      ; wordPositions.add(pos);
pos = 113132638      ; wordPositions.add(pos);
pos = 113381084      ; wordPositions.add(pos);
pos = 113572659      ; wordPositions.add(pos);
pos = 113871581      ; wordPositions.add(pos);
pos = 114094438      ; wordPositions.add(pos);
pos = 114396937      ; wordPositions.add(pos);
pos = 114545106      ; wordPositions.add(pos);
pos = 114781149      ; wordPositions.add(pos);
pos = 114933552      ; wordPositions.add(pos);
pos = 115203891      ; wordPositions.add(pos);
pos = 115395839      ; wordPositions.add(pos);
pos = 115607803      ; wordPositions.add(pos);
pos = 116138240      ; wordPositions.add(pos);
pos = 116261970      ; wordPositions.add(pos);
pos = 116631119      ; wordPositions.add(pos);
pos = 116869542      ; wordPositions.add(pos);
pos = 117059542      ; wordPositions.add(pos);
pos = 117221752      ; wordPositions.add(pos);
pos = 117449087      ; wordPositions.add(pos);
pos = 117615390      ; wordPositions.add(pos);
pos = 117844664      ; wordPositions.add(pos);
pos = 118113666      ; wordPositions.add(pos);
pos = 118253667      ; wordPositions.add(pos);
pos = 118586596      ; wordPositions.add(pos);
pos = 118855530      ; wordPositions.add(pos);
pos = 119202773      ; wordPositions.add(pos);
pos = 119572689      ; wordPositions.add(pos);
pos = 119673732      ; wordPositions.add(pos);
pos = 120046688      ; wordPositions.add(pos);
pos = 120401973      ; wordPositions.add(pos);
pos = 120878424      ; wordPositions.add(pos);
pos = 121281904      ; wordPositions.add(pos);
pos = 121684092      ; wordPositions.add(pos);
pos = 122450735      ; wordPositions.add(pos);
pos = 122732866      ; wordPositions.add(pos);
pos = 122935337      ; wordPositions.add(pos);
pos = 123221933      ; wordPositions.add(pos);
// 1852064 after 123221933; from here the markers cluster closely again, with the next two only
// 133117 and 129262 apart.
pos = 125073997      ; wordPositions.add(pos);
pos = 125207114      ; wordPositions.add(pos);
pos = 125336376      ; wordPositions.add(pos);
pos = 125769073      ; wordPositions.add(pos);
pos = 126003823      ; wordPositions.add(pos);
pos = 126319457      ; wordPositions.add(pos);
pos = 126549536      ; wordPositions.add(pos);
pos = 126626914      ; wordPositions.add(pos);
pos = 126855827      ; wordPositions.add(pos);
pos = 127313251      ; wordPositions.add(pos);
pos = 127423876      ; wordPositions.add(pos);
pos = 127515751      ; wordPositions.add(pos);
pos = 127854954      ; wordPositions.add(pos);
pos = 128142504      ; wordPositions.add(pos);
pos = 128479621      ; wordPositions.add(pos);
pos = 128575246      ; wordPositions.add(pos);
pos = 128784792      ; wordPositions.add(pos);
pos = 129222927      ; wordPositions.add(pos);
pos = 129371052      ; wordPositions.add(pos);
pos = 129708123      ; wordPositions.add(pos);
pos = 129832853      ; wordPositions.add(pos);
pos = 130146355      ; wordPositions.add(pos);
pos = 130391990      ; wordPositions.add(pos);
pos = 130590740      ; wordPositions.add(pos);
pos = 130856840      ; wordPositions.add(pos);
pos = 131111199      ; wordPositions.add(pos);
pos = 131277461      ; wordPositions.add(pos);
pos = 131532460      ; wordPositions.add(pos);
pos = 131839434      ; wordPositions.add(pos);
pos = 132221800      ; wordPositions.add(pos);
pos = 132730372      ; wordPositions.add(pos);
pos = 133025739      ; wordPositions.add(pos);
pos = 133148545      ; wordPositions.add(pos);
pos = 133327796      ; wordPositions.add(pos);
pos = 133518240      ; wordPositions.add(pos);
pos = 133626990      ; wordPositions.add(pos);
pos = 134196094      ; wordPositions.add(pos);
pos = 134272969      ; wordPositions.add(pos);
pos = 134469869      ; wordPositions.add(pos);
pos = 134920072      ; wordPositions.add(pos);
pos = 135035072      ; wordPositions.add(pos);
pos = 135235072      ; wordPositions.add(pos);
pos = 135580773      ; wordPositions.add(pos);
pos = 135885547      ; wordPositions.add(pos);
pos = 136147868      ; wordPositions.add(pos);
pos = 136666144      ; wordPositions.add(pos);
pos = 136840565      ; wordPositions.add(pos);
pos = 137022550      ; wordPositions.add(pos);
pos = 137171144      ; wordPositions.add(pos);
pos = 137414028      ; wordPositions.add(pos);
pos = 137983941      ; wordPositions.add(pos);
pos = 138190847      ; wordPositions.add(pos);
pos = 138378347      ; wordPositions.add(pos);
pos = 139109387      ; wordPositions.add(pos);
pos = 139414309      ; wordPositions.add(pos);
pos = 139915910      ; wordPositions.add(pos);
pos = 140194902      ; wordPositions.add(pos);
pos = 140436004      ; wordPositions.add(pos);
pos = 140571004      ; wordPositions.add(pos);
pos = 140685819      ; wordPositions.add(pos);
pos = 141027137      ; wordPositions.add(pos);
pos = 141240594      ; wordPositions.add(pos);
pos = 141741375      ; wordPositions.add(pos);
pos = 142526862      ; wordPositions.add(pos);
pos = 142693737      ; wordPositions.add(pos);
pos = 142936115      ; wordPositions.add(pos);
pos = 143504227      ; wordPositions.add(pos);
pos = 144035250      ; wordPositions.add(pos);
pos = 144177155      ; wordPositions.add(pos);
pos = 144579807      ; wordPositions.add(pos);
pos = 144813544      ; wordPositions.add(pos);
pos = 145638933      ; wordPositions.add(pos);
pos = 145910667      ; wordPositions.add(pos);
pos = 146242775      ; wordPositions.add(pos);
pos = 146312775      ; wordPositions.add(pos);
pos = 146556618      ; wordPositions.add(pos);
pos = 146694441      ; wordPositions.add(pos);
pos = 147091801      ; wordPositions.add(pos);
pos = 147326365      ; wordPositions.add(pos);
pos = 147714832      ; wordPositions.add(pos);
pos = 147904207      ; wordPositions.add(pos);
pos = 148161878      ; wordPositions.add(pos);
pos = 148377170      ; wordPositions.add(pos);
pos = 148687170      ; wordPositions.add(pos);
pos = 149007521      ; wordPositions.add(pos);
pos = 149328110      ; wordPositions.add(pos);
pos = 149545729      ; wordPositions.add(pos);
pos = 149625729      ; wordPositions.add(pos);
pos = 150072441      ; wordPositions.add(pos);
pos = 150793404      ; wordPositions.add(pos);
pos = 151098356      ; wordPositions.add(pos);
pos = 151195856      ; wordPositions.add(pos);
pos = 151563834      ; wordPositions.add(pos);
pos = 151794219      ; wordPositions.add(pos);
pos = 152070180      ; wordPositions.add(pos);
pos = 152285180      ; wordPositions.add(pos);
pos = 152465180      ; wordPositions.add(pos);
pos = 153118240      ; wordPositions.add(pos);
pos = 153792366      ; wordPositions.add(pos);
pos = 154570472      ; wordPositions.add(pos);
pos = 155120958      ; wordPositions.add(pos);
pos = 155295958      ; wordPositions.add(pos);
pos = 155546649      ; wordPositions.add(pos);
pos = 156064902      ; wordPositions.add(pos);
pos = 156330197      ; wordPositions.add(pos);
pos = 156532953      ; wordPositions.add(pos);
pos = 156765601      ; wordPositions.add(pos);
pos = 157059817      ; wordPositions.add(pos);
pos = 157266801      ; wordPositions.add(pos);
pos = 157581893      ; wordPositions.add(pos);
pos = 157916391      ; wordPositions.add(pos);
pos = 158129136      ; wordPositions.add(pos);
pos = 158448685      ; wordPositions.add(pos);
pos = 158843238      ; wordPositions.add(pos);
pos = 159539388      ; wordPositions.add(pos);
pos = 160460480      ; wordPositions.add(pos);
pos = 161041267      ; wordPositions.add(pos);
pos = 161263279      ; wordPositions.add(pos);
pos = 161381404      ; wordPositions.add(pos);
pos = 162093023      ; wordPositions.add(pos);
pos = 162466571      ; wordPositions.add(pos);
pos = 163115859      ; wordPositions.add(pos);
pos = 163613953      ; wordPositions.add(pos);
pos = 164588204      ; wordPositions.add(pos);
pos = 165109065      ; wordPositions.add(pos);
pos = 165244302      ; wordPositions.add(pos);
pos = 165484606      ; wordPositions.add(pos);
pos = 166123798      ; wordPositions.add(pos);
pos = 166328999      ; wordPositions.add(pos);
pos = 166538999      ; wordPositions.add(pos);
pos = 166953103      ; wordPositions.add(pos);
pos = 167188889      ; wordPositions.add(pos);
pos = 167349103      ; wordPositions.add(pos);
pos = 167737283      ; wordPositions.add(pos);
pos = 167968144      ; wordPositions.add(pos);
pos = 168190000      ; wordPositions.add(pos);
pos = 168701011      ; wordPositions.add(pos);
pos = 169666618      ; wordPositions.add(pos);
// 1912033 after 169666618, another long stretch with no marker; the notes in the same range run
// from 170164448 to 171383072.
pos = 171578651      ; wordPositions.add(pos);
pos = 172235654      ; wordPositions.add(pos);
pos = 173303372      ; wordPositions.add(pos);
pos = 173873928      ; wordPositions.add(pos);
pos = 174775716      ; wordPositions.add(pos);
pos = 175203150      ; wordPositions.add(pos);
pos = 175371363      ; wordPositions.add(pos);
pos = 176752165      ; wordPositions.add(pos);
pos = 177078435      ; wordPositions.add(pos);
pos = 177226560      ; wordPositions.add(pos);
pos = 178510925      ; wordPositions.add(pos);
pos = 178614544      ; wordPositions.add(pos);
pos = 178794366      ; wordPositions.add(pos);
pos = 179176590      ; wordPositions.add(pos);
pos = 179417851      ; wordPositions.add(pos);
pos = 179532226      ; wordPositions.add(pos);
pos = 180054854      ; wordPositions.add(pos);
pos = 180549944      ; wordPositions.add(pos);
// The last of 516 adds, at 180713069. Each value listed is larger than the one before, so none is
// dropped as a duplicate, and the set holds 516 entries. The final note at 184320816 lies 3607747
// past this marker.
pos = 180713069      ; wordPositions.add(pos);
  // Handed over only after every add has run, so the set is complete when NoteFile receives it;
  // load keeps no reference to it afterwards apart from the local variable, which goes out of
  // scope on return.
  noteFile.setWordMarkers(wordPositions);
  // The whole lyric is one string literal. The pieces split with a hyphen and space and the
  // doubled spaces are part of the data as written and are passed through unchanged; editing the
  // text, its spacing or its hyphens changes exactly what NoteFile receives.
  noteFile.setText("Sometimes I wanna take it from a little to a lot and I am spinning in a circle like a dizzy little top and I am calling all the people I'd for- gotten about and trying to tell them that I figured it out, but it's a lie and all the stupid things I say and do and never really stop when I should never have be- gun, I really oughtta drop it but it's faster when you don't even have time to stop and think about the things that you are saying cuz they never really matter but it's  Emp- ty spa- ces in the air, fill it up, fill it up, fill it up, oh no, oh no All the million little emp- ty spa- ces in the air, fill it up, fill it up, fill it up, oh no, oh no, oh no  But I never was a fighter and I never was a poet and I never was a writer though you'd never really know it cuz I'm full of all the knowledge that you needed to know and I will share it if you're ready or not, because I know I heard that Jami was a Wicked fan and Timmy's dropping out and all the other little things that I was thinking about, like how mosquitoes have malaria and dogs have lice, I could go on for half an hour cuz I hate to leave a million little  Emp- ty spa- ces in the air, fill it up, fill it up, fill it up, oh no, oh no All the million little emp- ty spa- ces in the air, fill it up, fill it up, fill it up, oh no, oh no, oh no, oh  Economy of speech is not a virtue, it's a sin I never want to tell you once what I could say again and again and again and again and again and I know you wanna tell me what you think of what I say, I pro- mise you that I will give you time later to weigh in, to weigh in if you want to, if you want to  But I forgot to tell you, I was heading out to take my puppy for a walk and then the strangest little thing came out and ran across the sidewalk, it might have been a squirrel or a chipmunk or a prairie dog and something 'bout the tail wasn't right, but that's another story... everyone just stopped and stared with blank expressions motionless, for a second everything was silent and commotionless I turned I said to Fluffy, that's a cute little sci- uri- dae but then it went scampering off and that was better than the  Emp- ty spa- ces in the air, fill it up, fill it up, fill it up, oh no, oh no All the million little emp- ty spa- ces in the air, fill it up, fill it up, fill it up, oh no, oh no, oh no...  Fill it up, fill it up, fill it up, fill it up, fill it up");
  // Runs last, after both the word markers and the text are stored; placed before either setter,
  // it would run while neither was yet set on this NoteFile.
  noteFile.updateWords();
  
  // Returns the fully built object; the caller becomes the only holder of it, since load keeps no
  // copy once it returns.
  return noteFile;
  }

}
