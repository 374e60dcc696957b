/*
 * Builds one fixed NoteFile named "Lead" entirely from literals written in the code; load reads no
 * input. A single static method creates the NoteFile and appends a long series of Note objects in
 * ascending position order. It then sets a note shift, collects a sorted set of long markers,
 * attaches a text string and calls updateWords before returning the object. load keeps no static
 * state and builds fresh NoteFile and Note instances on every call, so each caller gets its own
 * object. The notes fall into runs, and each run ends at a note whose connectedToNext flag is
 * false.
 */
package ixnevel.trial;

import java.util.TreeSet;

import ixnevel.song.Note;
import ixnevel.song.NoteFile;

/**
 * Declares no fields and no instance methods. Its only member is the static factory below, so it
 * is used as STEEP_LikeThis.load() without creating an instance.
 */
public class STEEP_LikeThis {
    /**
     * Returns a newly built NoteFile on each call. The steps run in a fixed order: name, notes,
     * note shift, markers, text, and finally updateWords. That last call comes after every value
     * it could read has been assigned, and any runtime exception from the setters propagates to
     * the caller unchanged.
     */
    public static NoteFile load(){
        // The NoteFile starts here as a fresh object. Every later statement mutates this single
        // instance, and the same reference is what load returns.
        NoteFile noteFile=new NoteFile();

        // The name is assigned before any notes, but nothing later in the method reads it back, so
        // its place in the sequence has no effect on the shown steps.
        noteFile.setName("Lead");

        // The local variable is reused for every note, but each block first assigns a new Note.
        // Without that reassignment the setters below would keep changing the object already
        // added, and the collection would hold repeated references to one note carrying only the
        // last values written.
        Note note= new Note();
        // Positions are plain integer literals passed to setPosition. The first is 14856699, and
        // each later note in the method uses a larger one, so notes are appended already ordered
        // by position. The step to the second note is 15194271 - 14856699 = 337572.
        note.setPosition(14856699);
        // The f suffix makes each value literal a float. Values in this method range from below
        // zero up to 16.647627f, and nothing here clamps or checks them.
        note.setValue(3.6190424f);
        // True links this note to the one added after it. A run of linked notes continues until a
        // note sets the flag to false, which happens at the end of this first run.
        note.setConnectedToNext(true);
        // Every note in this method is given Note.Type.regular explicitly, so no note depends on
        // whatever type the constructor leaves in place.
        note.setType(Note.Type.regular);
        // getNotes() is called again for each add, and the notes are offered to the collection
        // NoteFile exposes, one after another, in the order the blocks appear here.
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(15194271);
        note.setValue(4.609524f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(15494182);
        note.setValue(6.590476f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(15804000);
        note.setValue(6.3619046f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(16139406);
        note.setValue(2.4761906f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(16454692);
        note.setValue(3.0095234f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        // Within a run the spacing varies. This note sits 16733560 - 16454692 = 278868 after the
        // previous one, while the next is 17143660 - 16733560 = 410100 further on.
        note.setPosition(16733560);
        note.setValue(2.0190477f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(17143660);
        note.setValue(3.695238f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(17444400);
        note.setValue(3.2380953f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(17827160);
        // Values may be zero or negative. This note and the next both carry 0f, and later runs
        // include negative values such as -0.047618926f and -0.72380996f.
        note.setValue(0f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(18363024);
        note.setValue(0f);
        // False closes the first run at 18363024. The next note starts at 21821580, which is
        // 3458556 later and roughly ten times the 337572 step between the first two notes.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        // Starts the second run. Its values climb from 10.09525f to 14.733333f and then end at
        // 12.599987f, so consecutive notes within a run can move in either direction.
        note= new Note();
        note.setPosition(21821580);
        note.setValue(10.09525f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(22726172);
        note.setValue(11.191427f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(23274552);
        note.setValue(14.200001f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(23616702);
        note.setValue(14.123812f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(24015096);
        note.setValue(14.733333f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(24825948);
        note.setValue(12.599987f);
        // Closes the second run at 24825948. The third run begins at 28777088, a gap of 28777088 -
        // 24825948 = 3951140.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        // The third run opens with 2.780951f and reaches 6.3619046f on its next note. That is the
        // same value the first run uses at 15494182-adjacent notes and again at 98980744, since
        // repeated values are written out in full each time.
        note.setPosition(28777088);
        note.setValue(2.780951f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(29461392);
        note.setValue(6.3619046f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(30023832);
        note.setValue(4.0f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(30427532);
        note.setValue(3.0857143f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(30624380);
        note.setValue(1.485714f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(31061820);
        note.setValue(3.1619043f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(31789968);
        note.setValue(0.19047594f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(32418024);
        note.setValue(0.076190494f);
        // The third run ends at 32418024 with the small value 0.076190494f. The following note at
        // 35718536 begins a run whose values start above 10.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(35718536);
        note.setValue(10.019056f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(36336356);
        note.setValue(10.933333f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(36993400);
        note.setValue(11.085721f);
        // Ends a run at 36993400, yet the next note at 37198764 is only 205364 away, which is less
        // than the 337572 step inside the first run. The break between runs is expressed only by
        // this flag in the data, not by the size of the gap.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(37198764);
        note.setValue(3.3142853f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(37911188);
        note.setValue(3.0095239f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(38328332);
        note.setValue(0.11428403f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(38914208);
        note.setValue(0.038095914f);
        // Ends a run at 38914208. The next run starts at 43782852, which is 43782852 - 38914208 =
        // 4868644 later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(43782852);
        note.setValue(8.95238f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(44274984);
        note.setValue(8.952375f);
        // Closes a run of just two notes, at 43782852 and 44274984. Their values, 8.95238f and
        // 8.952375f, differ by only 0.000005.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(44560892);
        note.setValue(7.2761903f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(45191924);
        note.setValue(7.8095236f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(45623896);
        note.setValue(7.1238093f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(45951376);
        note.setValue(7.047619f);
        // Ends at 45951376. The next run opens at 46923140, a gap of 971764.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(46923140);
        note.setValue(10.400008f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(47498088);
        note.setValue(12.228585f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(48224572);
        note.setValue(13.828584f);
        // Closes at 48224572, and the next run opens only 146852 later at 48371424. This boundary
        // again comes from the flag rather than the spacing.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(48371424);
        note.setValue(11.457146f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(48685452);
        note.setValue(10.171435f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(48877620);
        note.setValue(10.171434f);
        // Ends a three-note run whose last two values, 10.171435f and 10.171434f, differ in the
        // sixth decimal place.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(50682896);
        note.setValue(8.647617f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(51193776);
        note.setValue(8.730473f);
        // Closes a two-note run spanning 51193776 - 50682896 = 510880.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(51601548);
        note.setValue(7.3523808f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(52271788);
        // Repeats 7.3523808f from the previous note. Each block still creates its own Note, so
        // equal values produce two separate objects rather than one shared one.
        note.setValue(7.3523808f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(52731112);
        note.setValue(6.285714f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(53096904);
        note.setValue(6.6666665f);
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        // Opens a run at 53565604 that rises to 13.629538f at 55081228. It then falls back to
        // about 10 before closing at 56059088.
        note.setPosition(53565604);
        note.setValue(9.942859f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(54157888);
        note.setValue(10.895201f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(54495352);
        note.setValue(10.238093f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(55081228);
        note.setValue(13.629538f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(55653040);
        note.setValue(10.035676f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(56059088);
        note.setValue(10.019051f);
        // Ends at 56059088. The next run starts at 56782608, a gap of 723520.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(56782608);
        note.setValue(6.0571427f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(57785748);
        note.setValue(7.428571f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(57926236);
        note.setValue(6.9714284f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(58338692);
        note.setValue(2.933333f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(58891760);
        note.setValue(2.780952f);
        // Ends at 58891760. The next run starts at 59435452, a gap of 543692.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        // Opens a longer run. Ten notes keep values between 6.895238f and 8.038095f, and the last
        // two drop to 5.2190475f and 5.142857f before the run closes at 63372532.
        note.setPosition(59435452);
        note.setValue(7.428571f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(59733408);
        note.setValue(7.6571426f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(60016640);
        note.setValue(6.9714284f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(60295560);
        note.setValue(7.733333f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(60761872);
        note.setValue(6.895238f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(61155580);
        note.setValue(7.8095236f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(61596160);
        note.setValue(6.9714284f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(61996108);
        note.setValue(8.038095f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(62285912);
        note.setValue(7.2761903f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(62657736);
        note.setValue(7.3523808f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(63053816);
        note.setValue(5.2190475f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(63372532);
        note.setValue(5.142857f);
        // Ends at 63372532. The next run opens at 65462932, which is 2090400 later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(65462932);
        note.setValue(3.4666662f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(66011312);
        note.setValue(5.142857f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(66437828);
        note.setValue(3.2380948f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(66751856);
        note.setValue(2.0952382f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(67109704);
        note.setValue(2.0190477f);
        // Closes at 67109704. The following run starts at 68786016 with the low value 0.34285688f.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(68786016);
        note.setValue(0.34285688f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(69339080);
        note.setValue(2.7047615f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(69896832);
        note.setValue(2.857143f);
        // Ends a three-note run at 69896832. The next note at 70760402 lies 863570 further on.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(70760402);
        note.setValue(6.742857f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(71495104);
        note.setValue(7.428571f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(71734136);
        note.setValue(7.6571426f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(72285976);
        note.setValue(3.2380953f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(72832776);
        note.setValue(3.1619043f);
        // Ends at 72832776. The next run begins at 73374592, a gap of 541816.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(73374592);
        note.setValue(7.5047617f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(73688616);
        note.setValue(7.047619f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(74035456);
        note.setValue(7.3523808f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(74351768);
        note.setValue(8.038095f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(74766624);
        note.setValue(6.895238f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(75264920);
        note.setValue(7.9619045f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(75610288);
        note.setValue(7.3523808f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(75817192);
        note.setValue(8.190476f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(76318024);
        note.setValue(7.733333f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(77077320);
        note.setValue(5.295238f);
        // Closes a ten-note run that began at 73374592, so the run spans 77077320 - 73374592 =
        // 3702728.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(79378640);
        note.setValue(2.4761906f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(79814528);
        note.setValue(4.2285714f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(80016064);
        note.setValue(4.304762f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        // Closes at 81070640, which is 1054576 after the previous note at 80016064. A single step
        // inside a run can therefore exceed some of the gaps between runs.
        note.setPosition(81070640);
        note.setValue(1.8666663f);
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(82678288);
        note.setValue(1.2571425f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(83292280);
        note.setValue(3.2380948f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(83648496);
        note.setValue(2.1714282f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(83819296);
        note.setValue(2.0952377f);
        // Ends at 83819296, only 170800 after 83648496. The next run starts at 84590576.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(84590576);
        note.setValue(3.695238f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(84965536);
        note.setValue(6.8190475f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(85190512);
        note.setValue(6.742857f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(85705760);
        note.setValue(3.3904762f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(85898256);
        note.setValue(3.3142853f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(86306024);
        note.setValue(2.4f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(86629424);
        note.setValue(3.1619043f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(86901272);
        note.setValue(2.7809525f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(87290288);
        note.setValue(0.87619066f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(87827344);
        note.setValue(0.72380924f);
        // Ends at 87827344. The next run opens at 91595920, which is 3768576 later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(91595920);
        note.setValue(9.942863f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(92111488);
        note.setValue(10.476191f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(92514576);
        note.setValue(10.144229f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(93181848);
        // Jumps from 10.144229f to 14.239062f within one run. The values themselves mark no
        // boundary; only the connectedToNext flag does.
        note.setValue(14.239062f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(93655240);
        note.setValue(14.696202f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(93972344);
        note.setValue(12.3342905f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(94348912);
        note.setValue(12.258098f);
        // Ends at 94348912. The next run starts at 98234240, which is 3885328 later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(98234240);
        note.setValue(5.4476123f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(98562328);
        note.setValue(6.5142856f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(98980744);
        note.setValue(6.3619046f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(99491632);
        note.setValue(3.1619043f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(100262928);
        note.setValue(2.1714282f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(100558216);
        note.setValue(2.6883907f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(101364376);
        note.setValue(0.03809514f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(101683096);
        note.setValue(0.10476059f);
        // Ends a run with the small values 0.03809514f and 0.10476059f, at 101364376 and
        // 101683096.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(105511624);
        note.setValue(10.095247f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(106013880);
        note.setValue(11.238099f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(106613816);
        note.setValue(11.228573f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(106993464);
        note.setValue(14.66667f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(107288744);
        note.setValue(14.133337f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(107724640);
        // Sets 15.2f at 107724640, between 14.133337f and 13.742866f on its neighbours.
        note.setValue(15.2f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(108034736);
        note.setValue(13.742866f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(108287840);
        note.setValue(13.676198f);
        // Ends at 108287840. The next run opens at 113323520, a gap of 5035680.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(113323520);
        note.setValue(6.0571427f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(113679728);
        note.setValue(6.742857f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(114059376);
        note.setValue(2.8571424f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(115020216);
        note.setValue(3.0095239f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(115499728);
        note.setValue(1.9428568f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(115931704);
        note.setValue(1.8666668f);
        // Ends at 115931704. The next run opens at 116599736, a gap of 668032.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(116599736);
        note.setValue(10.780954f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(117002816);
        note.setValue(10.923809f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(117555880);
        note.setValue(13.21905f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(118221432);
        note.setValue(11.990481f);
        // Ends at 118221432. The following run opens at 120100920, which is 1879488 later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(120100920);
        note.setValue(4.838095f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(120569624);
        note.setValue(6.2095237f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(121108624);
        note.setValue(2.857143f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(121823248);
        note.setValue(2.5523806f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(122074152);
        note.setValue(3.3142858f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(122425672);
        note.setValue(1.8666663f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(122692832);
        note.setValue(1.8666668f);
        // Ends with 1.8666668f right after 1.8666663f. The two values differ only in the seventh
        // decimal place, yet they are kept as two notes.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(123095912);
        note.setValue(11.238098f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(123569304);
        note.setValue(12.152385f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(123963008);
        note.setValue(11.542862f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(125218024);
        // Holds 16.647627f, the highest value in this method, reached after a step of 125218024 -
        // 123963008 = 1255016 from the previous note.
        note.setValue(16.647627f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(125524232);
        note.setValue(14.742866f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(125767216);
        note.setValue(14.742866f);
        // Closes the run with the same value, 14.742866f, as the previous note, 242984 earlier.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        // Uses the odd position 126322597, which is 555381 after the previous run's end at
        // 125767216. Positions are not limited to even numbers.
        note.setPosition(126322597);
        note.setValue(6.742857f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(127281112);
        note.setValue(7.8095236f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(127923232);
        note.setValue(2.933333f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(128405992);
        note.setValue(3.2380953f);
        // Ends a four-note run at 128405992. The next run starts at 128996552, which is 590560
        // later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(128996552);
        note.setValue(7.9619045f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(129535560);
        note.setValue(6.9714284f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(129915512);
        note.setValue(7.9619045f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(130314672);
        note.setValue(6.8190475f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(130702904);
        note.setValue(7.8095236f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(131110392);
        note.setValue(7.047619f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(131512168);
        note.setValue(8.114285f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(132212072);
        note.setValue(7.5047617f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(132649920);
        note.setValue(5.142857f);
        // Closes a nine-note run at 132649920 whose values move back and forth between about 6.8
        // and 8.1. It ends on the lower 5.142857f.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(135016848);
        note.setValue(3.0857139f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(135563952);
        note.setValue(5.3714285f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(135952176);
        note.setValue(3.3904762f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(136340416);
        note.setValue(2.0190477f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(136761440);
        note.setValue(2.0190477f);
        // Closes with 2.0190477f, the same value as the previous note, which lies 136761440 -
        // 136340416 = 421024 earlier.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(138372752);
        note.setValue(1.7142859f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(138785200);
        note.setValue(2.3238096f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(139267968);
        note.setValue(2.628571f);
        // Ends a three-note run at 139267968. The next note at 140289728 is 1021760 later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(140289728);
        note.setValue(6.8190475f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(141292752);
        note.setValue(7.2f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(141817696);
        note.setValue(3.0095234f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(142345456);
        note.setValue(2.7809525f);
        // Ends at 142345456. The next run starts at 142862896, only 517440 later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(142862896);
        note.setValue(7.2f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(143167424);
        note.setValue(7.6571426f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(143490944);
        note.setValue(7.3523808f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(143796240);
        note.setValue(8.266666f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(144217440);
        note.setValue(7.047619f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(144638304);
        note.setValue(8.342857f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(145103280);
        note.setValue(7.1238093f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(145492080);
        note.setValue(8.495238f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(146082624);
        note.setValue(7.3523808f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(146529680);
        note.setValue(5.295238f);
        // Closes a ten-note run at 146529680. The next run starts at the odd position 148961503,
        // which is 2431823 later.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(148961503);
        note.setValue(2.8571424f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(149618416);
        note.setValue(4.3809524f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(150293344);
        note.setValue(2.3238091f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(150677680);
        note.setValue(2.0952382f);
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(152266576);
        note.setValue(1.6380954f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(152702464);
        note.setValue(3.0095234f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(153157104);
        note.setValue(3.1619048f);
        // Ends at 153157104. The next note, at 181779472, lies 28622368 further on, the largest
        // distance between consecutive positions anywhere in this method.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(181779472);
        note.setValue(4.6857142f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(182299728);
        note.setValue(5.752381f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(182759056);
        note.setValue(3.7714286f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(183341632);
        note.setValue(3.3142853f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(183719888);
        note.setValue(2.6285715f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(184145440);
        note.setValue(3.3904762f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(184315136);
        note.setValue(3.1619043f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(184633856);
        // Negative values appear here, with -0.047618926f and then -0.114286534f on the run's last
        // note.
        note.setValue(-0.047618926f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(185163488);
        note.setValue(-0.114286534f);
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(188879296);
        note.setValue(10.24763f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(189452096);
        note.setValue(10.60667f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(190080144);
        note.setValue(11.0271225f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(190459792);
        note.setValue(13.752386f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(190980048);
        note.setValue(14.285717f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(191439376);
        note.setValue(11.304764f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        // Ends at 192039312. The next run opens at 195652096, which is 3612784 later.
        note.setPosition(192039312);
        note.setValue(11.076191f);
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(195652096);
        note.setValue(4.304762f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(195891136);
        note.setValue(4.5333333f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(196356432);
        note.setValue(6.6666665f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(197114432);
        note.setValue(2.47619f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(197798736);
        note.setValue(2.3238091f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(198145584);
        note.setValue(3.1619043f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(198726768);
        // Falls below zero again, with -0.5809537f and then -0.72380996f closing the run at
        // 199181408.
        note.setValue(-0.5809537f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(199181408);
        note.setValue(-0.72380996f);
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(202799680);
        note.setValue(10.095249f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(203334080);
        note.setValue(10.704764f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(203723104);
        note.setValue(10.6285715f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(204355856);
        note.setValue(14.209526f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(204801120);
        note.setValue(14.285717f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(205443232);
        note.setValue(11.238097f);
        note.setConnectedToNext(true);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        note= new Note();
        note.setPosition(205860384);
        note.setValue(11.457146f);
        // The final note also sets false, so the last run at 205860384 is closed like every
        // earlier run rather than left linked to nothing.
        note.setConnectedToNext(false);
        note.setType(Note.Type.regular);
        noteFile.getNotes().add(note);

        // A TreeSet keeps its Long values in ascending natural order and drops duplicates. A
        // marker added anywhere below is therefore still placed by value, and adding the same
        // value twice leaves one entry.
        TreeSet<Long> words = new TreeSet<>();

        // The note shift is the single float -2.16f, set after all notes have been added. No
        // statement in this method reads it back, so its position among the remaining steps does
        // not affect them.
        noteFile.setNoteShift(-2.16f);

        // Each literal carries the l suffix, so it is a long and autoboxes to Long. A plain int
        // literal would box to Integer, which add on a TreeSet<Long> does not accept, and the
        // class would not compile. This first marker, 14844892, is 11807 below the first note
        // position, 14856699.
        words.add(14844892l);
        words.add(15090490l);
        words.add(15387055l);
        words.add(15762633l);
        words.add(16137055l);
        words.add(16574198l);
        words.add(16996171l);
        words.add(17402474l);
        words.add(17794152l);
        // The markers jump from 17794152 to 21764797, a step of 3970645, while neighbouring steps
        // are a few hundred thousand, such as 17794152 - 17402474 = 391678. The note positions
        // jump over the same stretch, from 18363024 to 21821580.
        words.add(21764797l);
        words.add(22059238l);
        words.add(22328714l);
        words.add(22771527l);
        words.add(22960522l);
        words.add(23393402l);
        words.add(23815874l);
        words.add(24283856l);
        words.add(28684860l);
        words.add(28893888l);
        words.add(29260820l);
        words.add(29636217l);
        words.add(30005333l);
        words.add(30416942l);
        words.add(30823360l);
        words.add(31276466l);
        words.add(31699255l);
        words.add(35711491l);
        words.add(35924743l);
        words.add(36424531l);
        words.add(37092581l);
        words.add(37485212l);
        words.add(37969497l);
        words.add(38156890l);
        // Another wide step in the markers, from 38156890 to 43899232, which is 5742342. It spans
        // the same stretch as the note gap from 38914208 to 43782852.
        words.add(43899232l);
        words.add(44510071l);
        words.add(45260343l);
        words.add(46847911l);
        words.add(47011951l);
        words.add(47608968l);
        words.add(47705196l);
        words.add(48139514l);
        words.add(48399499l);
        words.add(50769973l);
        words.add(51522739l);
        words.add(52179405l);
        words.add(53639068l);
        words.add(53808887l);
        words.add(54029250l);
        words.add(54373037l);
        words.add(54732016l);
        words.add(55000010l);
        words.add(55326053l);
        words.add(55543785l);
        words.add(56750217l);
        words.add(57017269l);
        words.add(57422099l);
        words.add(57810829l);
        words.add(58312439l);
        words.add(59426659l);
        words.add(59675389l);
        words.add(60050786l);
        words.add(60426364l);
        words.add(60911353l);
        words.add(61347226l);
        words.add(61738405l);
        words.add(62191308l);
        words.add(62752674l);
        words.add(65474100l);
        words.add(65770163l);
        words.add(66120115l);
        words.add(68789856l);
        words.add(69267551l);
        words.add(70717128l);
        words.add(70922071l);
        words.add(71328216l);
        words.add(71719010l);
        words.add(72139758l);
        words.add(73372729l);
        words.add(73563500l);
        words.add(73937876l);
        words.add(74296969l);
        words.add(74765835l);
        words.add(75155949l);
        words.add(75608942l);
        words.add(76093228l);
        words.add(76609668l);
        words.add(79424948l);
        words.add(79657340l);
        words.add(80064573l);
        words.add(80454414l);
        words.add(82629298l);
        words.add(83313984l);
        words.add(84529396l);
        words.add(84753584l);
        words.add(84960631l);
        words.add(85303309l);
        words.add(85826833l);
        words.add(86067941l);
        words.add(86472022l);
        words.add(86849823l);
        words.add(87333111l);
        words.add(91615179l);
        words.add(91762815l);
        words.add(92274217l);
        words.add(92633582l);
        words.add(93077453l);
        words.add(93466645l);
        words.add(93853832l);
        words.add(98212049l);
        words.add(98527423l);
        words.add(98712389l);
        words.add(99087423l);
        words.add(99523455l);
        words.add(99915496l);
        words.add(100475473l);
        words.add(100853160l);
        words.add(101259373l);
        // Markers continue past 100000000 with no change in form. Long comfortably holds these
        // values, and so would int, whose maximum is 2147483647.
        words.add(105385445l);
        words.add(105726085l);
        words.add(106116380l);
        words.add(106556017l);
        words.add(107100643l);
        words.add(107352593l);
        words.add(107789691l);
        words.add(113366986l);
        words.add(114118516l);
        words.add(114803010l);
        words.add(116713758l);
        words.add(116872330l);
        words.add(117189250l);
        words.add(117470358l);
        words.add(117857629l);
        words.add(118197171l);
        words.add(120164112l);
        words.add(121014753l);
        words.add(121702352l);
        words.add(123201160l);
        words.add(123512836l);
        words.add(123692177l);
        words.add(123911325l);
        words.add(124218142l);
        words.add(124471379l);
        words.add(124845044l);
        words.add(125137187l);
        words.add(126310053l);
        words.add(126574362l);
        words.add(126966153l);
        words.add(127357105l);
        words.add(127778829l);
        words.add(128901981l);
        words.add(129137854l);
        words.add(129558420l);
        words.add(129935427l);
        words.add(130419055l);
        words.add(130825518l);
        words.add(131262933l);
        words.add(131731618l);
        words.add(132137627l);
        words.add(135034210l);
        words.add(135165442l);
        words.add(135701992l);
        words.add(138398291l);
        words.add(138798094l);
        words.add(140412290l);
        words.add(140600158l);
        words.add(140972970l);
        words.add(141363423l);
        words.add(141693265l);
        words.add(142819160l);
        words.add(143147256l);
        words.add(143537142l);
        words.add(143911927l);
        words.add(144349251l);
        words.add(144787097l);
        words.add(145224308l);
        words.add(145619138l);
        words.add(146250086l);
        words.add(149083922l);
        words.add(149255419l);
        words.add(149583423l);
        words.add(152260750l);
        words.add(152606218l);
        // The markers jump from 152606218 to 181716548, which is 29110330. That lines up with the
        // 28622368 gap between note positions 153157104 and 181779472.
        words.add(181716548l);
        words.add(181918864l);
        words.add(182473891l);
        words.add(182957361l);
        words.add(183457179l);
        words.add(183892463l);
        words.add(184267905l);
        words.add(184692372l);
        words.add(188777288l);
        words.add(189019402l);
        words.add(189312837l);
        words.add(189629107l);
        words.add(190173642l);
        words.add(190497746l);
        words.add(190877089l);
        words.add(191347429l);
        words.add(195628767l);
        words.add(195891987l);
        words.add(196487950l);
        words.add(196925229l);
        words.add(197395569l);
        words.add(197800309l);
        words.add(198237247l);
        words.add(198643642l);
        words.add(202739470l);
        words.add(202909039l);
        words.add(203347452l);
        words.add(203533234l);
        words.add(203876477l);
        words.add(204300445l);
        words.add(204739424l);
        // The last marker, 205237338, lies 623046 before the final note position, 205860384.
        words.add(205237338l);

        // Passes the set once, after every add, so NoteFile receives the complete ordered set
        // rather than a partly filled one.
        noteFile.setWordMarkers(words);

        // The text is a single literal holding fragments that end in "- " and sections separated
        // by double spaces. It is assigned after the markers, and no statement in this method
        // checks it against the markers or the notes.
        noteFile.setText("Re- mem- ber when we met that eve- ning You had that all- sur- roun- ding smile I touched you once as you were lea- ving You disa- ppeared just for a while  Don't move on I'll wander and search for you Don't move on Shall I wan- der and wan- der on?  Do you feel like this? Do you real- ly feel like this oh - I feel love right now Can you feel like this? Can you real- ly feel like this oh - Cause I can - some- how  You gave my life a- no- ther mean- ing I was al- ways on the run For- get my an- xious- ness, I'm dream- ing Shar- ing time and hav- ing fun  Don't move on I'm trying to reach for you Don't move on There is one thing I want to know  Do you feel like this? Do you real- ly feel like this oh - I feel love right now Can you feel like this? Can you real- ly feel like this oh - Cause I can some- how  I never thought we'd make the long run At times of change we fell a- part My second thought was like the first one I knew you'll ne- ver leave my heart");
        // updateWords is the last call before return and runs after the name, notes, note shift,
        // markers and text are all assigned, so it sees their final values. Moving it above
        // setText or setWordMarkers would run it against whatever those fields held at that
        // earlier point.
        noteFile.updateWords();

        // Returns the same instance created at the start, now fully populated. load keeps no
        // reference to it, so the caller alone holds it.
        return noteFile;
    }
}
