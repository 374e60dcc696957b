/*
 * Builds one NoteFile named "Lead" entirely from literals and returns it. The single static load
 * creates the file and appends 337 Note objects, each with a position, a float value, a
 * connected-to-next flag and a type, in ascending position order. It then sets a note shift, fills
 * a sorted set of 261 long marker values, attaches that set and a block of text, and calls
 * updateWords last. Data flows one way, from literals through setters into the object being built,
 * and the class keeps no state of its own between calls. The one ordering the code relies on is
 * that updateWords runs after the text and markers are in place.
 */
package ixnevel.trial;

import java.util.TreeSet;

import ixnevel.song.Note;
import ixnevel.song.NoteFile;

/**
 * Has no fields and no constructor of its own, only the static load, so the class itself carries
 * nothing from one call to the next. All the data lives in local variables and in the NoteFile
 * that load hands back. Callers use it as ClassName.load() and never need an instance.
 */
public class Madonna_LikeaVirgin {

    /**
     * Takes no arguments and reads no external input, so every call yields the same data. Each
     * call allocates a new NoteFile and new Note objects, which means a caller that edits the
     * returned file does not affect what the next call returns. Any exception thrown by a NoteFile
     * or Note setter, by the collection behind getNotes, or by updateWords is not caught here and
     * reaches the caller.
     */
    public static NoteFile load() {
        // This is the object that every later statement fills in and that the method finally
        // returns. Nothing else holds a reference to it until the return.
        NoteFile n1 = new NoteFile();
        // The name is the fixed string "Lead". It is set first, but nothing later in the method
        // reads it back, so its position among the setters is not significant.
        n1.setName("Lead");
            // Each note follows the same five steps: construct, set position, set value, set the
            // connected-to-next flag, set the type, then append. The append comes after all four
            // setters, so the note is fully configured before it enters the file's collection.
            // Every block below repeats this exact pattern with only the numbers and the flag
            // changing.
            Note n2 = new Note();
            // Positions are written as plain int literals. The largest one in the method,
            // 203221136, is far below the int maximum of 2147483647, so none of them needs a long
            // suffix. Down the list each position is larger than the one before it, so the notes
            // are appended already sorted by position.
            n2.setPosition(7814138);
            // The literal is a double, and the cast narrows it to float, which keeps roughly seven
            // significant digits. For 2.7714286 that is about all the digits written, so the
            // stored float is simply the nearest representable value to the literal.
            n2.setValue((float) 2.7714286);
            // In this first run the flag is true on four notes in a row, n2 to n5, and false on
            // n6. The whole list keeps that shape: runs of true values, each closed by a single
            // false.
            n2.setConnectedToNext(true);
            // Every note in the method receives Note.Type.regular; no other enum constant appears
            // anywhere in the file.
            n2.setType(Note.Type.regular);
            // Notes are appended through whatever collection getNotes returns. The loader
            // therefore depends on that collection being the one the NoteFile actually keeps and
            // on it accepting additions. If getNotes returned a fresh or unmodifiable collection,
            // the notes would be lost or the add would throw.
            n1.getNotes().add(n2);

            // The gap from the previous position is 8287525 − 7814138 = 473387. Gaps inside a run
            // like this one are typically a few hundred thousand.
            Note n3 = new Note();
            n3.setPosition(8287525);
            n3.setValue((float) 5.2857246);
            n3.setConnectedToNext(true);
            n3.setType(Note.Type.regular);
            n1.getNotes().add(n3);

            // The step here is larger: 9163994 − 8287525 = 876469. Gaps are not uniform even
            // within a single connected run.
            Note n4 = new Note();
            n4.setPosition(9163994);
            n4.setValue((float) 9.704759);
            n4.setConnectedToNext(true);
            n4.setType(Note.Type.regular);
            n1.getNotes().add(n4);

            Note n5 = new Note();
            n5.setPosition(9932662);
            n5.setValue((float) 5.4228516);
            n5.setConnectedToNext(true);
            n5.setType(Note.Type.regular);
            n1.getNotes().add(n5);

            // n6 is the fifth note of the first run.
            Note n6 = new Note();
            n6.setPosition(11198152);
            n6.setValue((float) 5.575238);
            // False here closes the run that began at n2, and the next note starts a new run.
            n6.setConnectedToNext(false);
            n6.setType(Note.Type.regular);
            n1.getNotes().add(n6);

            // This note starts a new run after a gap of 11915963 − 11198152 = 717811 from n6.
            Note n7 = new Note();
            n7.setPosition(11915963);
            n7.setValue((float) 1.1714287);
            n7.setConnectedToNext(true);
            n7.setType(Note.Type.regular);
            n1.getNotes().add(n7);

            Note n8 = new Note();
            n8.setPosition(12600265);
            n8.setValue((float) 0.94285727);
            // False after a single true makes n7–n8 a two-note run. Runs this short occur many
            // times below.
            n8.setConnectedToNext(false);
            n8.setType(Note.Type.regular);
            n1.getNotes().add(n8);

            // Only 12753137 − 12600265 = 152872 after n8, which is one of the tighter gaps in the
            // file. Because n8 was false, n9 still begins a separate run despite being close to
            // it.
            Note n9 = new Note();
            n9.setPosition(12753137);
            n9.setValue((float) 8.104763);
            n9.setConnectedToNext(true);
            n9.setType(Note.Type.regular);
            n1.getNotes().add(n9);

            Note n10 = new Note();
            n10.setPosition(13292142);
            n10.setValue((float) 10.161913);
            // n9–n10 is another two-note run, closed here.
            n10.setConnectedToNext(false);
            n10.setType(Note.Type.regular);
            n1.getNotes().add(n10);

            // n11 to n14 form a four-note run; the values rise and fall within it, so the flag
            // does not depend on the value trend.
            Note n11 = new Note();
            n11.setPosition(13456187);
            n11.setValue((float) 6.733333);
            n11.setConnectedToNext(true);
            n11.setType(Note.Type.regular);
            n1.getNotes().add(n11);

            Note n12 = new Note();
            n12.setPosition(13995192);
            n12.setValue((float) 9.323808);
            n12.setConnectedToNext(true);
            n12.setType(Note.Type.regular);
            n1.getNotes().add(n12);

            Note n13 = new Note();
            n13.setPosition(14531309);
            n13.setValue((float) 6.1238055);
            n13.setConnectedToNext(true);
            n13.setType(Note.Type.regular);
            n1.getNotes().add(n13);

            Note n14 = new Note();
            n14.setPosition(15365595);
            n14.setValue((float) 5.6666665);
            // Closes the n11–n14 run.
            n14.setConnectedToNext(false);
            n14.setType(Note.Type.regular);
            n1.getNotes().add(n14);

            // A larger jump precedes this note: 17088612 − 15365595 = 1723017. This gap is several
            // times the usual in-run spacing, and it opens a six-note run that lasts to n20.
            Note n15 = new Note();
            n15.setPosition(17088612);
            n15.setValue((float) 8.104758);
            n15.setConnectedToNext(true);
            n15.setType(Note.Type.regular);
            n1.getNotes().add(n15);

            Note n16 = new Note();
            n16.setPosition(17576060);
            n16.setValue((float) 7.5714283);
            n16.setConnectedToNext(true);
            n16.setType(Note.Type.regular);
            n1.getNotes().add(n16);

            Note n17 = new Note();
            n17.setPosition(17979396);
            n17.setValue((float) 8.333336);
            n17.setConnectedToNext(true);
            n17.setType(Note.Type.regular);
            n1.getNotes().add(n17);

            Note n18 = new Note();
            n18.setPosition(18438724);
            n18.setValue((float) 7.647619);
            n18.setConnectedToNext(true);
            n18.setType(Note.Type.regular);
            n1.getNotes().add(n18);

            Note n19 = new Note();
            n19.setPosition(18691820);
            n19.setValue((float) 7.419048);
            n19.setConnectedToNext(true);
            n19.setType(Note.Type.regular);
            n1.getNotes().add(n19);

            Note n20 = new Note();
            n20.setPosition(19480292);
            n20.setValue((float) 3.228572);
            // Closes the six-note run n15–n20.
            n20.setConnectedToNext(false);
            n20.setType(Note.Type.regular);
            n1.getNotes().add(n20);

            Note n21 = new Note();
            n21.setPosition(19958976);
            n21.setValue((float) 2.3904762);
            n21.setConnectedToNext(true);
            n21.setType(Note.Type.regular);
            n1.getNotes().add(n21);

            Note n22 = new Note();
            n22.setPosition(20662026);
            n22.setValue((float) 5.2095237);
            n22.setConnectedToNext(true);
            n22.setType(Note.Type.regular);
            n1.getNotes().add(n22);

            Note n23 = new Note();
            n23.setPosition(21341640);
            n23.setValue((float) 2.0857143);
            n23.setConnectedToNext(true);
            n23.setType(Note.Type.regular);
            n1.getNotes().add(n23);

            Note n24 = new Note();
            n24.setPosition(21725976);
            n24.setValue((float) 1.628571);
            n24.setConnectedToNext(false);
            n24.setType(Note.Type.regular);
            n1.getNotes().add(n24);

            // The value here is negative, −1.9560375. Values are not confined to zero or above;
            // together with n26 this forms a two-note run of negative values.
            Note n25 = new Note();
            n25.setPosition(22054328);
            n25.setValue((float) -1.9560375);
            n25.setConnectedToNext(true);
            n25.setType(Note.Type.regular);
            n1.getNotes().add(n25);

            Note n26 = new Note();
            n26.setPosition(22588646);
            // The second negative value, −2.2571428. Later n335–n338 are also all negative, and
            // −4.062857 on n338 is the lowest value in the file.
            n26.setValue((float) -2.2571428);
            n26.setConnectedToNext(false);
            n26.setType(Note.Type.regular);
            n1.getNotes().add(n26);

            // 23939562 − 22588646 = 1350916 after n26, another wide gap before a new three-note
            // run.
            Note n27 = new Note();
            n27.setPosition(23939562);
            n27.setValue((float) 5.7428575);
            n27.setConnectedToNext(true);
            n27.setType(Note.Type.regular);
            n1.getNotes().add(n27);

            Note n28 = new Note();
            n28.setPosition(24614730);
            n28.setValue((float) 9.002117);
            n28.setConnectedToNext(true);
            n28.setType(Note.Type.regular);
            n1.getNotes().add(n28);

            Note n29 = new Note();
            n29.setPosition(24956880);
            n29.setValue((float) 9.780962);
            n29.setConnectedToNext(false);
            n29.setType(Note.Type.regular);
            n1.getNotes().add(n29);

            Note n30 = new Note();
            n30.setPosition(25969032);
            n30.setValue((float) 7.723811);
            n30.setConnectedToNext(true);
            n30.setType(Note.Type.regular);
            n1.getNotes().add(n30);

            Note n31 = new Note();
            n31.setPosition(26479916);
            n31.setValue((float) 6.003981);
            n31.setConnectedToNext(true);
            n31.setType(Note.Type.regular);
            n1.getNotes().add(n31);

            Note n32 = new Note();
            n32.setPosition(27051730);
            n32.setValue((float) 6.047619);
            n32.setConnectedToNext(false);
            n32.setType(Note.Type.regular);
            n1.getNotes().add(n32);

            Note n33 = new Note();
            n33.setPosition(27932381);
            n33.setValue((float) 1.0952377);
            n33.setConnectedToNext(true);
            n33.setType(Note.Type.regular);
            n1.getNotes().add(n33);

            Note n34 = new Note();
            n34.setPosition(28415142);
            n34.setValue((float) 1.5523806);
            n34.setConnectedToNext(false);
            n34.setType(Note.Type.regular);
            n1.getNotes().add(n34);

            Note n35 = new Note();
            n35.setPosition(28514074);
            n35.setValue((float) 8.485717);
            n35.setConnectedToNext(true);
            n35.setType(Note.Type.regular);
            n1.getNotes().add(n35);

            Note n36 = new Note();
            n36.setPosition(28837476);
            n36.setValue((float) 9.171435);
            n36.setConnectedToNext(true);
            n36.setType(Note.Type.regular);
            n1.getNotes().add(n36);

            Note n37 = new Note();
            n37.setPosition(29118696);
            n37.setValue((float) 8.257145);
            n37.setConnectedToNext(false);
            n37.setType(Note.Type.regular);
            n1.getNotes().add(n37);

            Note n38 = new Note();
            n38.setPosition(29906453);
            n38.setValue((float) 6.885714);
            n38.setConnectedToNext(true);
            n38.setType(Note.Type.regular);
            n1.getNotes().add(n38);

            // n39 and n40 carry the identical literal 11.609543, so they store the same float.
            // Equal values on adjacent chained notes are therefore allowed by this data.
            Note n39 = new Note();
            n39.setPosition(30665748);
            n39.setValue((float) 11.609543);
            n39.setConnectedToNext(true);
            n39.setType(Note.Type.regular);
            n1.getNotes().add(n39);

            Note n40 = new Note();
            n40.setPosition(30881348);
            // The same value as n39. Only the position differs, by 30881348 − 30665748 = 215600.
            n40.setValue((float) 11.609543);
            n40.setConnectedToNext(true);
            n40.setType(Note.Type.regular);
            n1.getNotes().add(n40);

            Note n41 = new Note();
            n41.setPosition(31106324);
            n41.setValue((float) 10.314299);
            n41.setConnectedToNext(true);
            n41.setType(Note.Type.regular);
            n1.getNotes().add(n41);

            Note n42 = new Note();
            n42.setPosition(31335988);
            n42.setValue((float) 11.30478);
            n42.setConnectedToNext(true);
            n42.setType(Note.Type.regular);
            n1.getNotes().add(n42);

            Note n43 = new Note();
            n43.setPosition(31701574);
            n43.setValue((float) 8.409526);
            n43.setConnectedToNext(true);
            n43.setType(Note.Type.regular);
            n1.getNotes().add(n43);

            // 7.7999997 is the float one step below 7.8f, which is about 4.8e−7 lower. It compares
            // unequal to the 7.8 written on n258.
            Note n44 = new Note();
            n44.setPosition(32367128);
            n44.setValue((float) 7.7999997);
            // Closes the seven-note run n38–n44.
            n44.setConnectedToNext(false);
            n44.setType(Note.Type.regular);
            n1.getNotes().add(n44);

            Note n45 = new Note();
            n45.setPosition(32549580);
            n45.setValue((float) 6.1238093);
            n45.setConnectedToNext(true);
            n45.setType(Note.Type.regular);
            n1.getNotes().add(n45);

            Note n46 = new Note();
            n46.setPosition(32995186);
            n46.setValue((float) 8.028571);
            n46.setConnectedToNext(true);
            n46.setType(Note.Type.regular);
            n1.getNotes().add(n46);

            Note n47 = new Note();
            n47.setPosition(33412328);
            n47.setValue((float) 8.866671);
            n47.setConnectedToNext(true);
            n47.setType(Note.Type.regular);
            n1.getNotes().add(n47);

            Note n48 = new Note();
            n48.setPosition(33632616);
            n48.setValue((float) 8.257145);
            n48.setConnectedToNext(true);
            n48.setType(Note.Type.regular);
            n1.getNotes().add(n48);

            Note n49 = new Note();
            n49.setPosition(33787288);
            // The literal differs from n48's 8.257145 only in the last digit, so the two floats
            // are not guaranteed to compare equal.
            n49.setValue((float) 8.257144);
            n49.setConnectedToNext(true);
            n49.setType(Note.Type.regular);
            n1.getNotes().add(n49);

            Note n50 = new Note();
            n50.setPosition(34410660);
            n50.setValue((float) 2.2380953);
            n50.setConnectedToNext(true);
            n50.setType(Note.Type.regular);
            n1.getNotes().add(n50);

            Note n51 = new Note();
            n51.setPosition(35066840);
            n51.setValue((float) 1.704762);
            // Closes the seven-note run n45–n51.
            n51.setConnectedToNext(false);
            n51.setType(Note.Type.regular);
            n1.getNotes().add(n51);

            Note n52 = new Note();
            n52.setPosition(36196068);
            n52.setValue((float) 6.1238093);
            n52.setConnectedToNext(true);
            n52.setType(Note.Type.regular);
            n1.getNotes().add(n52);

            Note n53 = new Note();
            n53.setPosition(36969424);
            n53.setValue((float) 9.704771);
            n53.setConnectedToNext(true);
            n53.setType(Note.Type.regular);
            n1.getNotes().add(n53);

            Note n54 = new Note();
            n54.setPosition(37724368);
            n54.setValue((float) 5.361904);
            n54.setConnectedToNext(true);
            n54.setType(Note.Type.regular);
            n1.getNotes().add(n54);

            Note n55 = new Note();
            n55.setPosition(38338368);
            n55.setValue((float) 8.485717);
            n55.setConnectedToNext(true);
            n55.setType(Note.Type.regular);
            n1.getNotes().add(n55);

            Note n56 = new Note();
            n56.setPosition(39195748);
            n56.setValue((float) 5.742858);
            n56.setConnectedToNext(true);
            n56.setType(Note.Type.regular);
            n1.getNotes().add(n56);

            Note n57 = new Note();
            n57.setPosition(39420724);
            n57.setValue((float) 5.5142856);
            n57.setConnectedToNext(false);
            n57.setType(Note.Type.regular);
            n1.getNotes().add(n57);

            Note n58 = new Note();
            n58.setPosition(39781624);
            n58.setValue((float) 5.6666665);
            n58.setConnectedToNext(true);
            n58.setType(Note.Type.regular);
            n1.getNotes().add(n58);

            Note n59 = new Note();
            n59.setPosition(40545944);
            n59.setValue((float) 9.0952425);
            n59.setConnectedToNext(true);
            n59.setType(Note.Type.regular);
            n1.getNotes().add(n59);

            Note n60 = new Note();
            n60.setPosition(41534900);
            n60.setValue((float) 7.8761873);
            n60.setConnectedToNext(true);
            n60.setType(Note.Type.regular);
            n1.getNotes().add(n60);

            Note n61 = new Note();
            n61.setPosition(42622280);
            n61.setValue((float) 7.5714283);
            n61.setConnectedToNext(true);
            n61.setType(Note.Type.regular);
            n1.getNotes().add(n61);

            Note n62 = new Note();
            n62.setPosition(42805072);
            n62.setValue((float) 7.2666664);
            n62.setConnectedToNext(false);
            n62.setType(Note.Type.regular);
            n1.getNotes().add(n62);

            // 44238540 − 42805072 = 1433468 after n62. n63 opens a six-note run that closes at
            // n68.
            Note n63 = new Note();
            n63.setPosition(44238540);
            n63.setValue((float) 2.695238);
            n63.setConnectedToNext(true);
            n63.setType(Note.Type.regular);
            n1.getNotes().add(n63);

            Note n64 = new Note();
            n64.setPosition(44463516);
            // The same 2.695238 as n63 and, further on, n66 and n85. Repeated values are common in
            // this data.
            n64.setValue((float) 2.695238);
            n64.setConnectedToNext(true);
            n64.setType(Note.Type.regular);
            n1.getNotes().add(n64);

            Note n65 = new Note();
            n65.setPosition(44974400);
            n65.setValue((float) 5.895238);
            n65.setConnectedToNext(true);
            n65.setType(Note.Type.regular);
            n1.getNotes().add(n65);

            Note n66 = new Note();
            n66.setPosition(45386856);
            n66.setValue((float) 2.695238);
            n66.setConnectedToNext(true);
            n66.setType(Note.Type.regular);
            n1.getNotes().add(n66);

            Note n67 = new Note();
            n67.setPosition(45658700);
            n67.setValue((float) 3.095368);
            n67.setConnectedToNext(true);
            n67.setType(Note.Type.regular);
            n1.getNotes().add(n67);

            Note n68 = new Note();
            n68.setPosition(45991476);
            n68.setValue((float) 1.780952);
            // Closes n63–n68. The following gap is 47730356 − 45991476 = 1738880.
            n68.setConnectedToNext(false);
            n68.setType(Note.Type.regular);
            n1.getNotes().add(n68);

            Note n69 = new Note();
            n69.setPosition(47730356);
            n69.setValue((float) 7.7238097);
            n69.setConnectedToNext(true);
            n69.setType(Note.Type.regular);
            n1.getNotes().add(n69);

            Note n70 = new Note();
            n70.setPosition(48203744);
            n70.setValue((float) 8.561909);
            n70.setConnectedToNext(true);
            n70.setType(Note.Type.regular);
            n1.getNotes().add(n70);

            Note n71 = new Note();
            n71.setPosition(48686504);
            n71.setValue((float) 7.1142855);
            n71.setConnectedToNext(true);
            n71.setType(Note.Type.regular);
            n1.getNotes().add(n71);

            Note n72 = new Note();
            n72.setPosition(49052088);
            n72.setValue((float) 8.257145);
            n72.setConnectedToNext(false);
            n72.setType(Note.Type.regular);
            n1.getNotes().add(n72);

            Note n73 = new Note();
            n73.setPosition(49230194);
            // A value below 1, 0.79047585. Small positive values like this are stored the same way
            // as the larger ones.
            n73.setValue((float) 0.79047585);
            n73.setConnectedToNext(true);
            n73.setType(Note.Type.regular);
            n1.getNotes().add(n73);

            Note n74 = new Note();
            n74.setPosition(49530160);
            n74.setValue((float) 1.0190473);
            // Closes the two-note run n73–n74.
            n74.setConnectedToNext(false);
            n74.setType(Note.Type.regular);
            n1.getNotes().add(n74);

            Note n75 = new Note();
            n75.setPosition(49750452);
            n75.setValue((float) 8.104762);
            n75.setConnectedToNext(true);
            n75.setType(Note.Type.regular);
            n1.getNotes().add(n75);

            Note n76 = new Note();
            n76.setPosition(50172280);
            n76.setValue((float) 10.314293);
            n76.setConnectedToNext(true);
            n76.setType(Note.Type.regular);
            n1.getNotes().add(n76);

            Note n77 = new Note();
            n77.setPosition(50537868);
            n77.setValue((float) 10.161912);
            n77.setConnectedToNext(false);
            n77.setType(Note.Type.regular);
            n1.getNotes().add(n77);

            Note n78 = new Note();
            n78.setPosition(52173632);
            n78.setValue((float) 4.142857);
            n78.setConnectedToNext(true);
            n78.setType(Note.Type.regular);
            n1.getNotes().add(n78);

            Note n79 = new Note();
            n79.setPosition(53076444);
            n79.setValue((float) 9.628581);
            n79.setConnectedToNext(true);
            n79.setType(Note.Type.regular);
            n1.getNotes().add(n79);

            Note n80 = new Note();
            n80.setPosition(53615448);
            n80.setValue((float) 7.8761873);
            n80.setConnectedToNext(true);
            n80.setType(Note.Type.regular);
            n1.getNotes().add(n80);

            Note n81 = new Note();
            n81.setPosition(53814080);
            n81.setValue((float) 6.2761903);
            n81.setConnectedToNext(true);
            n81.setType(Note.Type.regular);
            n1.getNotes().add(n81);

            Note n82 = new Note();
            n82.setPosition(54348400);
            n82.setValue((float) 7.4190474);
            n82.setConnectedToNext(false);
            n82.setType(Note.Type.regular);
            n1.getNotes().add(n82);

            Note n83 = new Note();
            n83.setPosition(54613780);
            n83.setValue((float) 2.8476188);
            n83.setConnectedToNext(true);
            n83.setType(Note.Type.regular);
            n1.getNotes().add(n83);

            Note n84 = new Note();
            n84.setPosition(54988740);
            n84.setValue((float) 3.3809524);
            n84.setConnectedToNext(true);
            n84.setType(Note.Type.regular);
            n1.getNotes().add(n84);

            Note n85 = new Note();
            n85.setPosition(55377760);
            n85.setValue((float) 2.695238);
            n85.setConnectedToNext(false);
            n85.setType(Note.Type.regular);
            n1.getNotes().add(n85);

            Note n86 = new Note();
            n86.setPosition(56132368);
            n86.setValue((float) 4.6761904);
            n86.setConnectedToNext(true);
            n86.setType(Note.Type.regular);
            n1.getNotes().add(n86);

            Note n87 = new Note();
            n87.setPosition(56657312);
            n87.setValue((float) 7.7999997);
            n87.setConnectedToNext(true);
            n87.setType(Note.Type.regular);
            n1.getNotes().add(n87);

            Note n88 = new Note();
            n88.setPosition(56957280);
            n88.setValue((float) 6.1238093);
            n88.setConnectedToNext(true);
            n88.setType(Note.Type.regular);
            n1.getNotes().add(n88);

            Note n89 = new Note();
            n89.setPosition(57388484);
            n89.setValue((float) 2.6190476);
            n89.setConnectedToNext(true);
            n89.setType(Note.Type.regular);
            n1.getNotes().add(n89);

            Note n90 = new Note();
            n90.setPosition(57791568);
            n90.setValue((float) 1.628571);
            n90.setConnectedToNext(false);
            n90.setType(Note.Type.regular);
            n1.getNotes().add(n90);

            // n91 opens an eleven-note run that continues through n101 without a false flag. This
            // is one of the longest connected stretches in the file.
            Note n91 = new Note();
            n91.setPosition(58593043);
            n91.setValue((float) 4.752381);
            n91.setConnectedToNext(true);
            n91.setType(Note.Type.regular);
            n1.getNotes().add(n91);

            Note n92 = new Note();
            n92.setPosition(59016648);
            n92.setValue((float) 5.9714284);
            n92.setConnectedToNext(true);
            n92.setType(Note.Type.regular);
            n1.getNotes().add(n92);

            Note n93 = new Note();
            n93.setPosition(59432016);
            n93.setValue((float) 7.038095);
            n93.setConnectedToNext(true);
            n93.setType(Note.Type.regular);
            n1.getNotes().add(n93);

            Note n94 = new Note();
            n94.setPosition(59774168);
            n94.setValue((float) 4.8285713);
            n94.setConnectedToNext(true);
            n94.setType(Note.Type.regular);
            n1.getNotes().add(n94);

            Note n95 = new Note();
            n95.setPosition(60046876);
            n95.setValue((float) 4.8285713);
            n95.setConnectedToNext(true);
            n95.setType(Note.Type.regular);
            n1.getNotes().add(n95);

            Note n96 = new Note();
            n96.setPosition(60398400);
            n96.setValue((float) 3.0761905);
            n96.setConnectedToNext(true);
            n96.setType(Note.Type.regular);
            n1.getNotes().add(n96);

            Note n97 = new Note();
            n97.setPosition(61049896);
            n97.setValue((float) 10.009531);
            n97.setConnectedToNext(true);
            n97.setType(Note.Type.regular);
            n1.getNotes().add(n97);

            Note n98 = new Note();
            n98.setPosition(61279556);
            n98.setValue((float) 9.7809515);
            n98.setConnectedToNext(true);
            n98.setType(Note.Type.regular);
            n1.getNotes().add(n98);

            Note n99 = new Note();
            n99.setPosition(61996668);
            n99.setValue((float) 5.3619037);
            n99.setConnectedToNext(true);
            n99.setType(Note.Type.regular);
            n1.getNotes().add(n99);

            Note n100 = new Note();
            n100.setPosition(62671596);
            n100.setValue((float) 6.123812);
            n100.setConnectedToNext(true);
            n100.setType(Note.Type.regular);
            n1.getNotes().add(n100);

            Note n101 = new Note();
            n101.setPosition(62944356);
            // The literal 6.2F is already a float, so the (float) cast leaves it unchanged. The
            // stored value is the float nearest 6.2, which sits just below 6.2.
            n101.setValue((float) 6.2F);
            // Ends the eleven-note run n91–n101.
            n101.setConnectedToNext(false);
            n101.setType(Note.Type.regular);
            n1.getNotes().add(n101);

            Note n102 = new Note();
            n102.setPosition(63942688);
            n102.setValue((float) 0.71428585);
            n102.setConnectedToNext(true);
            n102.setType(Note.Type.regular);
            n1.getNotes().add(n102);

            Note n103 = new Note();
            n103.setPosition(64209848);
            n103.setValue((float) 1.4761906);
            n103.setConnectedToNext(true);
            n103.setType(Note.Type.regular);
            n1.getNotes().add(n103);

            Note n104 = new Note();
            n104.setPosition(64509816);
            n104.setValue((float) 1.8571424);
            n104.setConnectedToNext(false);
            n104.setType(Note.Type.regular);
            n1.getNotes().add(n104);

            Note n105 = new Note();
            n105.setPosition(64836559);
            n105.setValue((float) 8.561905);
            n105.setConnectedToNext(true);
            n105.setType(Note.Type.regular);
            n1.getNotes().add(n105);

            Note n106 = new Note();
            n106.setPosition(65220892);
            n106.setValue((float) 9.552384);
            n106.setConnectedToNext(true);
            n106.setType(Note.Type.regular);
            n1.getNotes().add(n106);

            Note n107 = new Note();
            n107.setPosition(65764584);
            n107.setValue((float) 8.028565);
            n107.setConnectedToNext(true);
            n107.setType(Note.Type.regular);
            n1.getNotes().add(n107);

            Note n108 = new Note();
            n108.setPosition(66172352);
            n108.setValue((float) 9.171434);
            n108.setConnectedToNext(true);
            n108.setType(Note.Type.regular);
            n1.getNotes().add(n108);

            Note n109 = new Note();
            n109.setPosition(66650428);
            n109.setValue((float) 6.047619);
            n109.setConnectedToNext(true);
            n109.setType(Note.Type.regular);
            n1.getNotes().add(n109);

            Note n110 = new Note();
            n110.setPosition(67100380);
            n110.setValue((float) 6.5714254);
            n110.setConnectedToNext(false);
            n110.setType(Note.Type.regular);
            n1.getNotes().add(n110);

            // The gap from n110 is 69228278 − 67100380 = 2127898. n111 starts a ten-note run that
            // lasts to n120.
            Note n111 = new Note();
            n111.setPosition(69228278);
            n111.setValue((float) 5.9714284);
            n111.setConnectedToNext(true);
            n111.setType(Note.Type.regular);
            n1.getNotes().add(n111);

            Note n112 = new Note();
            n112.setPosition(69443880);
            n112.setValue((float) 6.9619045);
            n112.setConnectedToNext(true);
            n112.setType(Note.Type.regular);
            n1.getNotes().add(n112);

            Note n113 = new Note();
            n113.setPosition(69978200);
            n113.setValue((float) 7.7999997);
            n113.setConnectedToNext(true);
            n113.setType(Note.Type.regular);
            n1.getNotes().add(n113);

            Note n114 = new Note();
            n114.setPosition(70625008);
            n114.setValue((float) 7.571429);
            n114.setConnectedToNext(true);
            n114.setType(Note.Type.regular);
            n1.getNotes().add(n114);

            Note n115 = new Note();
            n115.setPosition(71492096);
            n115.setValue((float) 3.6857147);
            n115.setConnectedToNext(true);
            n115.setType(Note.Type.regular);
            n1.getNotes().add(n115);

            Note n116 = new Note();
            n116.setPosition(71881120);
            n116.setValue((float) 4.5238094);
            n116.setConnectedToNext(true);
            n116.setType(Note.Type.regular);
            n1.getNotes().add(n116);

            Note n117 = new Note();
            n117.setPosition(72608952);
            n117.setValue((float) 3.2285714);
            n117.setConnectedToNext(true);
            n117.setType(Note.Type.regular);
            n1.getNotes().add(n117);

            Note n118 = new Note();
            n118.setPosition(73044840);
            n118.setValue((float) 6.2761903);
            n118.setConnectedToNext(true);
            n118.setType(Note.Type.regular);
            n1.getNotes().add(n118);

            Note n119 = new Note();
            n119.setPosition(73508856);
            n119.setValue((float) 2.6190476);
            n119.setConnectedToNext(true);
            n119.setType(Note.Type.regular);
            n1.getNotes().add(n119);

            Note n120 = new Note();
            n120.setPosition(74384888);
            // 0.33333328 is among the smallest positive values, and this note closes the ten-note
            // run.
            n120.setValue((float) 0.33333328);
            n120.setConnectedToNext(false);
            n120.setType(Note.Type.regular);
            n1.getNotes().add(n120);

            Note n121 = new Note();
            // 75916992 − 74384888 = 1532104 after n120. n121 and n122 form a two-note run.
            n121.setPosition(75916992);
            n121.setValue((float) 1.4761906);
            n121.setConnectedToNext(true);
            n121.setType(Note.Type.regular);
            n1.getNotes().add(n121);

            Note n122 = new Note();
            n122.setPosition(76329448);
            n122.setValue((float) 2.1619072);
            n122.setConnectedToNext(false);
            n122.setType(Note.Type.regular);
            n1.getNotes().add(n122);

            Note n123 = new Note();
            n123.setPosition(76479432);
            n123.setValue((float) 8.638098);
            n123.setConnectedToNext(true);
            n123.setType(Note.Type.regular);
            n1.getNotes().add(n123);

            Note n124 = new Note();
            n124.setPosition(76895104);
            n124.setValue((float) 9.822855);
            n124.setConnectedToNext(true);
            n124.setType(Note.Type.regular);
            n1.getNotes().add(n124);

            Note n125 = new Note();
            n125.setPosition(77116864);
            n125.setValue((float) 9.552388);
            n125.setConnectedToNext(false);
            n125.setType(Note.Type.regular);
            n1.getNotes().add(n125);

            Note n126 = new Note();
            n126.setPosition(77913656);
            n126.setValue((float) 8.9428625);
            n126.setConnectedToNext(true);
            n126.setType(Note.Type.regular);
            n1.getNotes().add(n126);

            Note n127 = new Note();
            n127.setPosition(78565152);
            n127.setValue((float) 5.971429);
            n127.setConnectedToNext(true);
            n127.setType(Note.Type.regular);
            n1.getNotes().add(n127);

            Note n128 = new Note();
            n128.setPosition(79160400);
            n128.setValue((float) 5.133333);
            n128.setConnectedToNext(false);
            n128.setType(Note.Type.regular);
            n1.getNotes().add(n128);

            Note n129 = new Note();
            n129.setPosition(79891568);
            n129.setValue((float) 1.1714287);
            n129.setConnectedToNext(true);
            n129.setType(Note.Type.regular);
            n1.getNotes().add(n129);

            Note n130 = new Note();
            n130.setPosition(80224344);
            n130.setValue((float) 1.704762);
            n130.setConnectedToNext(false);
            n130.setType(Note.Type.regular);
            n1.getNotes().add(n130);

            Note n131 = new Note();
            n131.setPosition(80466085);
            n131.setValue((float) 8.714286);
            n131.setConnectedToNext(true);
            n131.setType(Note.Type.regular);
            n1.getNotes().add(n131);

            Note n132 = new Note();
            n132.setPosition(80803552);
            n132.setValue((float) 9.2476225);
            n132.setConnectedToNext(true);
            n132.setType(Note.Type.regular);
            n1.getNotes().add(n132);

            Note n133 = new Note();
            n133.setPosition(81126952);
            n133.setValue((float) 8.257141);
            n133.setConnectedToNext(false);
            n133.setType(Note.Type.regular);
            n1.getNotes().add(n133);

            Note n134 = new Note();
            n134.setPosition(81970608);
            n134.setValue((float) 7.87619);
            n134.setConnectedToNext(true);
            n134.setType(Note.Type.regular);
            n1.getNotes().add(n134);

            Note n135 = new Note();
            n135.setPosition(82734592);
            n135.setValue((float) 10.695253);
            n135.setConnectedToNext(true);
            n135.setType(Note.Type.regular);
            n1.getNotes().add(n135);

            Note n136 = new Note();
            n136.setPosition(82978320);
            n136.setValue((float) 11.761909);
            n136.setConnectedToNext(true);
            n136.setType(Note.Type.regular);
            n1.getNotes().add(n136);

            Note n137 = new Note();
            n137.setPosition(83305768);
            n137.setValue((float) 11.914282);
            n137.setConnectedToNext(false);
            n137.setType(Note.Type.regular);
            n1.getNotes().add(n137);

            Note n138 = new Note();
            n138.setPosition(83483876);
            n138.setValue((float) 8.942858);
            n138.setConnectedToNext(true);
            n138.setType(Note.Type.regular);
            n1.getNotes().add(n138);

            Note n139 = new Note();
            n139.setPosition(84280664);
            n139.setValue((float) 6.3523817);
            n139.setConnectedToNext(true);
            n139.setType(Note.Type.regular);
            n1.getNotes().add(n139);

            Note n140 = new Note();
            n140.setPosition(84641568);
            n140.setValue((float) 5.8190494);
            n140.setConnectedToNext(true);
            n140.setType(Note.Type.regular);
            n1.getNotes().add(n140);

            Note n141 = new Note();
            n141.setPosition(85049336);
            n141.setValue((float) 7.8761907);
            n141.setConnectedToNext(true);
            n141.setType(Note.Type.regular);
            n1.getNotes().add(n141);

            Note n142 = new Note();
            n142.setPosition(85492536);
            n142.setValue((float) 8.257145);
            n142.setConnectedToNext(true);
            n142.setType(Note.Type.regular);
            n1.getNotes().add(n142);

            // n143 closes the six-note run n138–n143.
            Note n143 = new Note();
            n143.setPosition(86622104);
            n143.setValue((float) 2.0857139);
            n143.setConnectedToNext(false);
            n143.setType(Note.Type.regular);
            n1.getNotes().add(n143);

            Note n144 = new Note();
            n144.setPosition(88210992);
            n144.setValue((float) 7.419048);
            n144.setConnectedToNext(true);
            n144.setType(Note.Type.regular);
            n1.getNotes().add(n144);

            Note n145 = new Note();
            n145.setPosition(88829680);
            n145.setValue((float) 10.085715);
            n145.setConnectedToNext(true);
            n145.setType(Note.Type.regular);
            n1.getNotes().add(n145);

            Note n146 = new Note();
            n146.setPosition(89640528);
            // 7.799997 has one fewer 9 than the 7.7999997 used on n44, n87 and others. The two
            // differ by about 2.7e−6, several float steps at this magnitude, so they store
            // different floats.
            n146.setValue((float) 7.799997);
            n146.setConnectedToNext(true);
            n146.setType(Note.Type.regular);
            n1.getNotes().add(n146);

            Note n147 = new Note();
            n147.setPosition(90137352);
            n147.setValue((float) 8.333336);
            n147.setConnectedToNext(true);
            n147.setType(Note.Type.regular);
            n1.getNotes().add(n147);

            Note n148 = new Note();
            n148.setPosition(90976320);
            n148.setValue((float) 5.057142);
            n148.setConnectedToNext(false);
            n148.setType(Note.Type.regular);
            n1.getNotes().add(n148);

            Note n149 = new Note();
            n149.setPosition(91332536);
            n149.setValue((float) 6.2761908);
            n149.setConnectedToNext(true);
            n149.setType(Note.Type.regular);
            n1.getNotes().add(n149);

            Note n150 = new Note();
            n150.setPosition(91759056);
            n150.setValue((float) 6.2761908);
            n150.setConnectedToNext(true);
            n150.setType(Note.Type.regular);
            n1.getNotes().add(n150);

            Note n151 = new Note();
            n151.setPosition(92602720);
            n151.setValue((float) 9.552388);
            n151.setConnectedToNext(true);
            n151.setType(Note.Type.regular);
            n1.getNotes().add(n151);

            Note n152 = new Note();
            n152.setPosition(93310456);
            n152.setValue((float) 7.5714216);
            n152.setConnectedToNext(true);
            n152.setType(Note.Type.regular);
            n1.getNotes().add(n152);

            Note n153 = new Note();
            n153.setPosition(94599376);
            n153.setValue((float) 7.6476192);
            n153.setConnectedToNext(false);
            n153.setType(Note.Type.regular);
            n1.getNotes().add(n153);

            Note n154 = new Note();
            n154.setPosition(96225760);
            n154.setValue((float) 4.295238);
            n154.setConnectedToNext(true);
            n154.setType(Note.Type.regular);
            n1.getNotes().add(n154);

            Note n155 = new Note();
            n155.setPosition(96516360);
            n155.setValue((float) 3.304762);
            n155.setConnectedToNext(true);
            n155.setType(Note.Type.regular);
            n1.getNotes().add(n155);

            Note n156 = new Note();
            n156.setPosition(97003808);
            // 6.2000003 is the float one step above the 6.2F on n101. The two literals look alike
            // but compare unequal as floats.
            n156.setValue((float) 6.2000003);
            n156.setConnectedToNext(true);
            n156.setType(Note.Type.regular);
            n1.getNotes().add(n156);

            Note n157 = new Note();
            n157.setPosition(97458448);
            n157.setValue((float) 2.847619);
            n157.setConnectedToNext(true);
            n157.setType(Note.Type.regular);
            n1.getNotes().add(n157);

            Note n158 = new Note();
            n158.setPosition(97720920);
            n158.setValue((float) 3.380952);
            n158.setConnectedToNext(true);
            n158.setType(Note.Type.regular);
            n1.getNotes().add(n158);

            Note n159 = new Note();
            n159.setPosition(98039632);
            n159.setValue((float) 2.4666662);
            n159.setConnectedToNext(false);
            n159.setType(Note.Type.regular);
            n1.getNotes().add(n159);

            Note n160 = new Note();
            n160.setPosition(98438032);
            n160.setValue((float) 3.5333366);
            n160.setConnectedToNext(true);
            n160.setType(Note.Type.regular);
            n1.getNotes().add(n160);

            Note n161 = new Note();
            n161.setPosition(98630192);
            n161.setValue((float) 3.685719);
            n161.setConnectedToNext(false);
            n161.setType(Note.Type.regular);
            n1.getNotes().add(n161);

            Note n162 = new Note();
            n162.setPosition(99813567);
            n162.setValue((float) 8.180952);
            n162.setConnectedToNext(true);
            n162.setType(Note.Type.regular);
            n1.getNotes().add(n162);

            Note n163 = new Note();
            n163.setPosition(100310392);
            n163.setValue((float) 9.095241);
            n163.setConnectedToNext(true);
            n163.setType(Note.Type.regular);
            n1.getNotes().add(n163);

            Note n164 = new Note();
            n164.setPosition(100957192);
            n164.setValue((float) 8.028571);
            n164.setConnectedToNext(true);
            n164.setType(Note.Type.regular);
            n1.getNotes().add(n164);

            Note n165 = new Note();
            n165.setPosition(101249647);
            n165.setValue((float) 8.4476185);
            n165.setConnectedToNext(false);
            n165.setType(Note.Type.regular);
            n1.getNotes().add(n165);

            // Only 101385568 − 101249647 = 135921 after n165, yet a new run starts here because
            // n165's flag was false.
            Note n166 = new Note();
            n166.setPosition(101385568);
            n166.setValue((float) 1.2857137);
            n166.setConnectedToNext(true);
            n166.setType(Note.Type.regular);
            n1.getNotes().add(n166);

            Note n167 = new Note();
            n167.setPosition(101830832);
            n167.setValue((float) 1.7809601);
            n167.setConnectedToNext(false);
            n167.setType(Note.Type.regular);
            n1.getNotes().add(n167);

            // Also close to its predecessor: 101962072 − 101830832 = 131240. This again shows that
            // a short gap does not by itself connect notes; only the previous note's flag does.
            Note n168 = new Note();
            n168.setPosition(101962072);
            n168.setValue((float) 9.780956);
            n168.setConnectedToNext(true);
            n168.setType(Note.Type.regular);
            n1.getNotes().add(n168);

            Note n169 = new Note();
            n169.setPosition(102771064);
            n169.setValue((float) 9.552383);
            n169.setConnectedToNext(false);
            n169.setType(Note.Type.regular);
            n1.getNotes().add(n169);

            Note n170 = new Note();
            n170.setPosition(104287408);
            n170.setValue((float) 2.4666662);
            n170.setConnectedToNext(true);
            n170.setType(Note.Type.regular);
            n1.getNotes().add(n170);

            Note n171 = new Note();
            n171.setPosition(105168560);
            n171.setValue((float) 9.476196);
            n171.setConnectedToNext(true);
            n171.setType(Note.Type.regular);
            n1.getNotes().add(n171);

            Note n172 = new Note();
            n172.setPosition(105698192);
            n172.setValue((float) 8.180954);
            n172.setConnectedToNext(true);
            n172.setType(Note.Type.regular);
            n1.getNotes().add(n172);

            Note n173 = new Note();
            n173.setPosition(105979408);
            n173.setValue((float) 6.5047617);
            n173.setConnectedToNext(true);
            n173.setType(Note.Type.regular);
            n1.getNotes().add(n173);

            Note n174 = new Note();
            n174.setPosition(106466856);
            n174.setValue((float) 7.7999997);
            n174.setConnectedToNext(false);
            n174.setType(Note.Type.regular);
            n1.getNotes().add(n174);

            Note n175 = new Note();
            n175.setPosition(106640280);
            n175.setValue((float) 2.4495237);
            n175.setConnectedToNext(true);
            n175.setType(Note.Type.regular);
            n1.getNotes().add(n175);

            Note n176 = new Note();
            n176.setPosition(107423008);
            n176.setValue((float) 0.62095284);
            n176.setConnectedToNext(false);
            n176.setType(Note.Type.regular);
            n1.getNotes().add(n176);

            Note n177 = new Note();
            n177.setPosition(108280728);
            n177.setValue((float) 6.9447618);
            n177.setConnectedToNext(true);
            n177.setType(Note.Type.regular);
            n1.getNotes().add(n177);

            Note n178 = new Note();
            n178.setPosition(108636944);
            n178.setValue((float) 7.325714);
            n178.setConnectedToNext(true);
            n178.setType(Note.Type.regular);
            n1.getNotes().add(n178);

            Note n179 = new Note();
            n179.setPosition(109257808);
            n179.setValue((float) 5.5733333);
            n179.setConnectedToNext(false);
            n179.setType(Note.Type.regular);
            n1.getNotes().add(n179);

            Note n180 = new Note();
            n180.setPosition(109414984);
            n180.setValue((float) 2.1447618);
            n180.setConnectedToNext(true);
            n180.setType(Note.Type.regular);
            n1.getNotes().add(n180);

            Note n181 = new Note();
            n181.setPosition(109907120);
            n181.setValue((float) 2.0685713);
            n181.setConnectedToNext(false);
            n181.setType(Note.Type.regular);
            n1.getNotes().add(n181);

            Note n182 = new Note();
            n182.setPosition(110764840);
            n182.setValue((float) 5.11619);
            n182.setConnectedToNext(true);
            n182.setType(Note.Type.regular);
            n1.getNotes().add(n182);

            Note n183 = new Note();
            n183.setPosition(111378832);
            n183.setValue((float) 6.716191);
            n183.setConnectedToNext(true);
            n183.setType(Note.Type.regular);
            n1.getNotes().add(n183);

            Note n184 = new Note();
            n184.setPosition(111950648);
            n184.setValue((float) 5.8780947);
            n184.setConnectedToNext(true);
            n184.setType(Note.Type.regular);
            n1.getNotes().add(n184);

            Note n185 = new Note();
            n185.setPosition(112367792);
            n185.setValue((float) 6.792381);
            n185.setConnectedToNext(true);
            n185.setType(Note.Type.regular);
            n1.getNotes().add(n185);

            Note n186 = new Note();
            n186.setPosition(113141144);
            n186.setValue((float) 3.2876189);
            n186.setConnectedToNext(true);
            n186.setType(Note.Type.regular);
            n1.getNotes().add(n186);

            Note n187 = new Note();
            n187.setPosition(113877008);
            n187.setValue((float) 2.9828575);
            n187.setConnectedToNext(false);
            n187.setType(Note.Type.regular);
            n1.getNotes().add(n187);

            Note n188 = new Note();
            n188.setPosition(115737744);
            n188.setValue((float) 5.1161904);
            n188.setConnectedToNext(true);
            n188.setType(Note.Type.regular);
            n1.getNotes().add(n188);

            Note n189 = new Note();
            n189.setPosition(116344552);
            n189.setValue((float) 7.554285);
            n189.setConnectedToNext(true);
            n189.setType(Note.Type.regular);
            n1.getNotes().add(n189);

            Note n190 = new Note();
            n190.setPosition(117113224);
            n190.setValue((float) 3.51619);
            n190.setConnectedToNext(true);
            n190.setType(Note.Type.regular);
            n1.getNotes().add(n190);

            Note n191 = new Note();
            n191.setPosition(117272584);
            n191.setValue((float) 3.4399998);
            n191.setConnectedToNext(true);
            n191.setType(Note.Type.regular);
            n1.getNotes().add(n191);

            Note n192 = new Note();
            n192.setPosition(117731904);
            n192.setValue((float) 1.2304761);
            n192.setConnectedToNext(true);
            n192.setType(Note.Type.regular);
            n1.getNotes().add(n192);

            Note n193 = new Note();
            n193.setPosition(118524008);
            n193.setValue((float) 1.687619);
            n193.setConnectedToNext(false);
            n193.setType(Note.Type.regular);
            n1.getNotes().add(n193);

            Note n194 = new Note();
            n194.setPosition(119777936);
            n194.setValue((float) 3.2876189);
            n194.setConnectedToNext(true);
            n194.setType(Note.Type.regular);
            n1.getNotes().add(n194);

            Note n195 = new Note();
            n195.setPosition(120347256);
            n195.setValue((float) 7.782857);
            n195.setConnectedToNext(true);
            n195.setType(Note.Type.regular);
            n1.getNotes().add(n195);

            Note n196 = new Note();
            n196.setPosition(121120608);
            n196.setValue((float) 2.6019044);
            n196.setConnectedToNext(true);
            n196.setType(Note.Type.regular);
            n1.getNotes().add(n196);

            Note n197 = new Note();
            n197.setPosition(121383080);
            n197.setValue((float) 3.2876189);
            n197.setConnectedToNext(true);
            n197.setType(Note.Type.regular);
            n1.getNotes().add(n197);

            Note n198 = new Note();
            n198.setPosition(121795536);
            n198.setValue((float) 1.535238);
            n198.setConnectedToNext(true);
            n198.setType(Note.Type.regular);
            n1.getNotes().add(n198);

            Note n199 = new Note();
            n199.setPosition(122625136);
            n199.setValue((float) 1.0780952);
            n199.setConnectedToNext(false);
            n199.setType(Note.Type.regular);
            n1.getNotes().add(n199);

            Note n200 = new Note();
            n200.setPosition(123904688);
            n200.setValue((float) 4.5066667);
            n200.setConnectedToNext(true);
            n200.setType(Note.Type.regular);
            n1.getNotes().add(n200);

            Note n201 = new Note();
            n201.setPosition(124354640);
            n201.setValue((float) 7.5542855);
            n201.setConnectedToNext(true);
            n201.setType(Note.Type.regular);
            n1.getNotes().add(n201);

            Note n202 = new Note();
            n202.setPosition(125212360);
            n202.setValue((float) 2.6019053);
            n202.setConnectedToNext(true);
            n202.setType(Note.Type.regular);
            n1.getNotes().add(n202);

            Note n203 = new Note();
            n203.setPosition(125418584);
            n203.setValue((float) 2.4495237);
            n203.setConnectedToNext(true);
            n203.setType(Note.Type.regular);
            n1.getNotes().add(n203);

            Note n204 = new Note();
            n204.setPosition(125993528);
            n204.setValue((float) 0.39238092);
            n204.setConnectedToNext(false);
            n204.setType(Note.Type.regular);
            n1.getNotes().add(n204);

            // 128292400 − 125993528 = 2298872 after n204, one of the wider silences between runs.
            Note n205 = new Note();
            n205.setPosition(128292400);
            n205.setValue((float) 1.6019044);
            n205.setConnectedToNext(true);
            n205.setType(Note.Type.regular);
            n1.getNotes().add(n205);

            Note n206 = new Note();
            n206.setPosition(128536120);
            n206.setValue((float) 1.476191);
            n206.setConnectedToNext(false);
            n206.setType(Note.Type.regular);
            n1.getNotes().add(n206);

            Note n207 = new Note();
            n207.setPosition(128850152);
            n207.setValue((float) 8.078099);
            n207.setConnectedToNext(true);
            n207.setType(Note.Type.regular);
            n1.getNotes().add(n207);

            Note n208 = new Note();
            n208.setPosition(129196992);
            n208.setValue((float) 9.875437);
            n208.setConnectedToNext(true);
            n208.setType(Note.Type.regular);
            n1.getNotes().add(n208);

            Note n209 = new Note();
            n209.setPosition(129527768);
            n209.setValue((float) 8.763806);
            n209.setConnectedToNext(false);
            n209.setType(Note.Type.regular);
            n1.getNotes().add(n209);

            Note n210 = new Note();
            n210.setPosition(130270312);
            n210.setValue((float) 8.38286);
            n210.setConnectedToNext(true);
            n210.setType(Note.Type.regular);
            n1.getNotes().add(n210);

            Note n211 = new Note();
            n211.setPosition(130931176);
            n211.setValue((float) 6.0971427);
            n211.setConnectedToNext(true);
            n211.setType(Note.Type.regular);
            n1.getNotes().add(n211);

            Note n212 = new Note();
            n212.setPosition(131526424);
            n212.setValue((float) 5.5638094);
            n212.setConnectedToNext(false);
            n212.setType(Note.Type.regular);
            n1.getNotes().add(n212);

            Note n213 = new Note();
            n213.setPosition(132405589);
            n213.setValue((float) 3.672381);
            n213.setConnectedToNext(true);
            n213.setType(Note.Type.regular);
            n1.getNotes().add(n213);

            Note n214 = new Note();
            n214.setPosition(133197696);
            n214.setValue((float) 9.005719);
            n214.setConnectedToNext(true);
            n214.setType(Note.Type.regular);
            n1.getNotes().add(n214);

            Note n215 = new Note();
            n215.setPosition(133624208);
            n215.setValue((float) 7.55809);
            n215.setConnectedToNext(false);
            n215.setType(Note.Type.regular);
            n1.getNotes().add(n215);

            // n216 opens a nine-note run through n224, one of the longer stretches in the file.
            Note n216 = new Note();
            n216.setPosition(134319872);
            n216.setValue((float) 9.009506);
            n216.setConnectedToNext(true);
            n216.setType(Note.Type.regular);
            n1.getNotes().add(n216);

            Note n217 = new Note();
            n217.setPosition(135027616);
            n217.setValue((float) 11.142842);
            n217.setConnectedToNext(true);
            n217.setType(Note.Type.regular);
            n1.getNotes().add(n217);

            Note n218 = new Note();
            n218.setPosition(135560816);
            n218.setValue((float) 11.752367);
            n218.setConnectedToNext(true);
            n218.setType(Note.Type.regular);
            n1.getNotes().add(n218);

            Note n219 = new Note();
            n219.setPosition(136396224);
            n219.setValue((float) 8.22855);
            n219.setConnectedToNext(true);
            n219.setType(Note.Type.regular);
            n1.getNotes().add(n219);

            Note n220 = new Note();
            n220.setPosition(136953968);
            n220.setValue((float) 5.638073);
            n220.setConnectedToNext(true);
            n220.setType(Note.Type.regular);
            n1.getNotes().add(n220);

            Note n221 = new Note();
            n221.setPosition(137380496);
            n221.setValue((float) 7.653333);
            n221.setConnectedToNext(true);
            n221.setType(Note.Type.regular);
            n1.getNotes().add(n221);

            Note n222 = new Note();
            n222.setPosition(138250272);
            n222.setValue((float) 6.7390475);
            n222.setConnectedToNext(true);
            n222.setType(Note.Type.regular);
            n1.getNotes().add(n222);

            Note n223 = new Note();
            n223.setPosition(138852208);
            n223.setValue((float) 1.6342859);
            n223.setConnectedToNext(true);
            n223.setType(Note.Type.regular);
            n1.getNotes().add(n223);

            Note n224 = new Note();
            n224.setPosition(139363088);
            n224.setValue((float) 1.1009479);
            n224.setConnectedToNext(false);
            n224.setType(Note.Type.regular);
            n1.getNotes().add(n224);

            Note n225 = new Note();
            n225.setPosition(140572336);
            n225.setValue((float) 6.510476);
            n225.setConnectedToNext(true);
            n225.setType(Note.Type.regular);
            n1.getNotes().add(n225);

            Note n226 = new Note();
            n226.setPosition(141284768);
            n226.setValue((float) 10.015246);
            n226.setConnectedToNext(true);
            n226.setType(Note.Type.regular);
            n1.getNotes().add(n226);

            Note n227 = new Note();
            n227.setPosition(142299840);
            // 6.05333 here and 6.0533333 on n230 are different literals, so the two floats need
            // not be equal.
            n227.setValue((float) 6.05333);
            n227.setConnectedToNext(true);
            n227.setType(Note.Type.regular);
            n1.getNotes().add(n227);

            Note n228 = new Note();
            n228.setPosition(142632624);
            n228.setValue((float) 8.262858);
            n228.setConnectedToNext(true);
            n228.setType(Note.Type.regular);
            n1.getNotes().add(n228);

            Note n229 = new Note();
            n229.setPosition(143012272);
            n229.setValue((float) 7.348572);
            n229.setConnectedToNext(true);
            n229.setType(Note.Type.regular);
            n1.getNotes().add(n229);

            Note n230 = new Note();
            n230.setPosition(143459536);
            n230.setValue((float) 6.0533333);
            n230.setConnectedToNext(false);
            n230.setType(Note.Type.regular);
            n1.getNotes().add(n230);

            Note n231 = new Note();
            n231.setPosition(143974368);
            n231.setValue((float) 7.653333);
            n231.setConnectedToNext(true);
            n231.setType(Note.Type.regular);
            n1.getNotes().add(n231);

            Note n232 = new Note();
            n232.setPosition(144836304);
            n232.setValue((float) 9.5581045);
            n232.setConnectedToNext(true);
            n232.setType(Note.Type.regular);
            n1.getNotes().add(n232);

            Note n233 = new Note();
            n233.setPosition(145614816);
            n233.setValue((float) 7.5009484);
            n233.setConnectedToNext(true);
            n233.setType(Note.Type.regular);
            n1.getNotes().add(n233);

            // 7.5009484 on n233 and 7.5009513 here differ by about 2.9e−6, so they are distinct
            // floats even though they look nearly the same.
            Note n234 = new Note();
            n234.setPosition(146832960);
            n234.setValue((float) 7.5009513);
            n234.setConnectedToNext(true);
            n234.setType(Note.Type.regular);
            n1.getNotes().add(n234);

            Note n235 = new Note();
            n235.setPosition(147273536);
            n235.setValue((float) 7.12);
            n235.setConnectedToNext(false);
            n235.setType(Note.Type.regular);
            n1.getNotes().add(n235);

            Note n236 = new Note();
            n236.setPosition(148567632);
            n236.setValue((float) 1.6342864);
            n236.setConnectedToNext(true);
            n236.setType(Note.Type.regular);
            n1.getNotes().add(n236);

            Note n237 = new Note();
            n237.setPosition(149334464);
            n237.setValue((float) 5.3371773);
            n237.setConnectedToNext(true);
            n237.setType(Note.Type.regular);
            n1.getNotes().add(n237);

            Note n238 = new Note();
            n238.setPosition(149668608);
            n238.setValue((float) 4.300954);
            n238.setConnectedToNext(false);
            n238.setType(Note.Type.regular);
            n1.getNotes().add(n238);

            Note n239 = new Note();
            n239.setPosition(149854720);
            n239.setValue((float) 2.0952382);
            n239.setConnectedToNext(true);
            n239.setType(Note.Type.regular);
            n1.getNotes().add(n239);

            Note n240 = new Note();
            n240.setPosition(150220320);
            n240.setValue((float) 2.8724434);
            n240.setConnectedToNext(true);
            n240.setType(Note.Type.regular);
            n1.getNotes().add(n240);

            Note n241 = new Note();
            n241.setPosition(150435920);
            n241.setValue((float) 2.4761906);
            n241.setConnectedToNext(false);
            n241.setType(Note.Type.regular);
            n1.getNotes().add(n241);

            Note n242 = new Note();
            n242.setPosition(150684320);
            n242.setValue((float) 3.9142852);
            n242.setConnectedToNext(true);
            n242.setType(Note.Type.regular);
            n1.getNotes().add(n242);

            Note n243 = new Note();
            n243.setPosition(150923360);
            n243.setValue((float) 3.6857133);
            n243.setConnectedToNext(false);
            n243.setType(Note.Type.regular);
            n1.getNotes().add(n243);

            Note n244 = new Note();
            n244.setPosition(152160736);
            n244.setValue((float) 8.6381);
            n244.setConnectedToNext(true);
            n244.setType(Note.Type.regular);
            n1.getNotes().add(n244);

            Note n245 = new Note();
            n245.setPosition(152851072);
            n245.setValue((float) 9.095244);
            n245.setConnectedToNext(true);
            n245.setType(Note.Type.regular);
            n1.getNotes().add(n245);

            Note n246 = new Note();
            n246.setPosition(153122912);
            n246.setValue((float) 7.7238083);
            n246.setConnectedToNext(true);
            n246.setType(Note.Type.regular);
            n1.getNotes().add(n246);

            Note n247 = new Note();
            n247.setPosition(153661920);
            n247.setValue((float) 8.485718);
            n247.setConnectedToNext(false);
            n247.setType(Note.Type.regular);
            n1.getNotes().add(n247);

            Note n248 = new Note();
            n248.setPosition(153797848);
            n248.setValue((float) 0.9428568);
            n248.setConnectedToNext(true);
            n248.setType(Note.Type.regular);
            n1.getNotes().add(n248);

            Note n249 = new Note();
            n249.setPosition(154065008);
            n249.setValue((float) 1.0952382);
            n249.setConnectedToNext(false);
            n249.setType(Note.Type.regular);
            n1.getNotes().add(n249);

            Note n250 = new Note();
            n250.setPosition(154240835);
            n250.setValue((float) 10.009523);
            n250.setConnectedToNext(true);
            n250.setType(Note.Type.regular);
            n1.getNotes().add(n250);

            Note n251 = new Note();
            n251.setPosition(154756400);
            n251.setValue((float) 9.095234);
            n251.setConnectedToNext(true);
            n251.setType(Note.Type.regular);
            n1.getNotes().add(n251);

            Note n252 = new Note();
            n252.setPosition(155173552);
            n252.setValue((float) 9.552383);
            n252.setConnectedToNext(false);
            n252.setType(Note.Type.regular);
            n1.getNotes().add(n252);

            Note n253 = new Note();
            n253.setPosition(156604000);
            n253.setValue((float) 1.4761906);
            n253.setConnectedToNext(true);
            n253.setType(Note.Type.regular);
            n1.getNotes().add(n253);

            Note n254 = new Note();
            n254.setPosition(157105856);
            n254.setValue((float) 2.923809);
            n254.setConnectedToNext(false);
            n254.setType(Note.Type.regular);
            n1.getNotes().add(n254);

            // n255 to n262 form an eight-note run.
            Note n255 = new Note();
            n255.setPosition(157298029);
            n255.setValue((float) 9.857142);
            n255.setConnectedToNext(true);
            n255.setType(Note.Type.regular);
            n1.getNotes().add(n255);

            Note n256 = new Note();
            n256.setPosition(157687056);
            n256.setValue((float) 9.857143);
            n256.setConnectedToNext(true);
            n256.setType(Note.Type.regular);
            n1.getNotes().add(n256);

            Note n257 = new Note();
            n257.setPosition(157944832);
            n257.setValue((float) 7.799998);
            n257.setConnectedToNext(true);
            n257.setType(Note.Type.regular);
            n1.getNotes().add(n257);

            Note n258 = new Note();
            n258.setPosition(158122944);
            // 7.8 becomes the float nearest 7.8, which is one step above the 7.7999997 written
            // elsewhere and clearly apart from n257's 7.799998.
            n258.setValue((float) 7.8);
            n258.setConnectedToNext(true);
            n258.setType(Note.Type.regular);
            n1.getNotes().add(n258);

            Note n259 = new Note();
            n259.setPosition(158389760);
            n259.setValue((float) 6.1238093);
            n259.setConnectedToNext(true);
            n259.setType(Note.Type.regular);
            n1.getNotes().add(n259);

            Note n260 = new Note();
            n260.setPosition(158717840);
            n260.setValue((float) 7.647619);
            n260.setConnectedToNext(true);
            n260.setType(Note.Type.regular);
            n1.getNotes().add(n260);

            Note n261 = new Note();
            n261.setPosition(159167792);
            n261.setValue((float) 3.4571433);
            n261.setConnectedToNext(true);
            n261.setType(Note.Type.regular);
            n1.getNotes().add(n261);

            Note n262 = new Note();
            n262.setPosition(159791168);
            n262.setValue((float) 2.3904767);
            n262.setConnectedToNext(false);
            n262.setType(Note.Type.regular);
            n1.getNotes().add(n262);

            Note n263 = new Note();
            n263.setPosition(160677008);
            n263.setValue((float) 6.6571426);
            n263.setConnectedToNext(true);
            n263.setType(Note.Type.regular);
            n1.getNotes().add(n263);

            Note n264 = new Note();
            n264.setPosition(161056656);
            n264.setValue((float) 7.7238092);
            n264.setConnectedToNext(true);
            n264.setType(Note.Type.regular);
            n1.getNotes().add(n264);

            Note n265 = new Note();
            n265.setPosition(161624288);
            n265.setValue((float) 5.1333337);
            n265.setConnectedToNext(false);
            n265.setType(Note.Type.regular);
            n1.getNotes().add(n265);

            Note n266 = new Note();
            n266.setPosition(161830016);
            n266.setValue((float) 1.7047615);
            n266.setConnectedToNext(true);
            n266.setType(Note.Type.regular);
            n1.getNotes().add(n266);

            Note n267 = new Note();
            n267.setPosition(162298720);
            n267.setValue((float) 2.0857139);
            n267.setConnectedToNext(false);
            n267.setType(Note.Type.regular);
            n1.getNotes().add(n267);

            Note n268 = new Note();
            n268.setPosition(163175692);
            n268.setValue((float) 5.8190475);
            n268.setConnectedToNext(true);
            n268.setType(Note.Type.regular);
            n1.getNotes().add(n268);

            Note n269 = new Note();
            n269.setPosition(163906864);
            n269.setValue((float) 8.028571);
            n269.setConnectedToNext(true);
            n269.setType(Note.Type.regular);
            n1.getNotes().add(n269);

            Note n270 = new Note();
            n270.setPosition(164220896);
            n270.setValue((float) 5.514286);
            n270.setConnectedToNext(true);
            n270.setType(Note.Type.regular);
            n1.getNotes().add(n270);

            Note n271 = new Note();
            n271.setPosition(164563040);
            n271.setValue((float) 5.285714);
            n271.setConnectedToNext(false);
            n271.setType(Note.Type.regular);
            n1.getNotes().add(n271);

            Note n272 = new Note();
            n272.setPosition(164909376);
            n272.setValue((float) 4.2190475);
            n272.setConnectedToNext(true);
            n272.setType(Note.Type.regular);
            n1.getNotes().add(n272);

            Note n273 = new Note();
            n273.setPosition(165382752);
            n273.setValue((float) 6.8095236);
            n273.setConnectedToNext(true);
            n273.setType(Note.Type.regular);
            n1.getNotes().add(n273);

            Note n274 = new Note();
            n274.setPosition(165658160);
            n274.setValue((float) 7.038095);
            n274.setConnectedToNext(true);
            n274.setType(Note.Type.regular);
            n1.getNotes().add(n274);

            Note n275 = new Note();
            n275.setPosition(165926448);
            n275.setValue((float) 9.704764);
            n275.setConnectedToNext(true);
            n275.setType(Note.Type.regular);
            n1.getNotes().add(n275);

            Note n276 = new Note();
            n276.setPosition(166188928);
            n276.setValue((float) 10.161909);
            n276.setConnectedToNext(true);
            n276.setType(Note.Type.regular);
            n1.getNotes().add(n276);

            Note n277 = new Note();
            n277.setPosition(166427968);
            n277.setValue((float) 9.171428);
            n277.setConnectedToNext(false);
            n277.setType(Note.Type.regular);
            n1.getNotes().add(n277);

            // n278 to n285 form an eight-note run, immediately followed by another eight-note run
            // from n286 to n293.
            Note n278 = new Note();
            n278.setPosition(167145072);
            n278.setValue((float) 8.638098);
            n278.setConnectedToNext(true);
            n278.setType(Note.Type.regular);
            n1.getNotes().add(n278);

            Note n279 = new Note();
            n279.setPosition(167449728);
            n279.setValue((float) 9.780961);
            n279.setConnectedToNext(true);
            n279.setType(Note.Type.regular);
            n1.getNotes().add(n279);

            Note n280 = new Note();
            n280.setPosition(167932480);
            n280.setValue((float) 6.733333);
            n280.setConnectedToNext(true);
            n280.setType(Note.Type.regular);
            n1.getNotes().add(n280);

            Note n281 = new Note();
            n281.setPosition(168395360);
            n281.setValue((float) 8.028572);
            n281.setConnectedToNext(true);
            n281.setType(Note.Type.regular);
            n1.getNotes().add(n281);

            Note n282 = new Note();
            n282.setPosition(168724592);
            n282.setValue((float) 5.971429);
            n282.setConnectedToNext(true);
            n282.setType(Note.Type.regular);
            n1.getNotes().add(n282);

            Note n283 = new Note();
            n283.setPosition(169221408);
            n283.setValue((float) 8.2952385);
            n283.setConnectedToNext(true);
            n283.setType(Note.Type.regular);
            n1.getNotes().add(n283);

            Note n284 = new Note();
            n284.setPosition(169947904);
            n284.setValue((float) 4.949122);
            n284.setConnectedToNext(true);
            n284.setType(Note.Type.regular);
            n1.getNotes().add(n284);

            Note n285 = new Note();
            n285.setPosition(170505648);
            n285.setValue((float) 5.209524);
            n285.setConnectedToNext(false);
            n285.setType(Note.Type.regular);
            n1.getNotes().add(n285);

            Note n286 = new Note();
            n286.setPosition(171303727);
            n286.setValue((float) 9.382857);
            n286.setConnectedToNext(true);
            n286.setType(Note.Type.regular);
            n1.getNotes().add(n286);

            Note n287 = new Note();
            n287.setPosition(171688064);
            n287.setValue((float) 10.144765);
            n287.setConnectedToNext(true);
            n287.setType(Note.Type.regular);
            n1.getNotes().add(n287);

            Note n288 = new Note();
            n288.setPosition(172058336);
            n288.setValue((float) 10.449523);
            n288.setConnectedToNext(true);
            n288.setType(Note.Type.regular);
            n1.getNotes().add(n288);

            Note n289 = new Note();
            n289.setPosition(172358304);
            n289.setValue((float) 10.601908);
            n289.setConnectedToNext(true);
            n289.setType(Note.Type.regular);
            n1.getNotes().add(n289);

            Note n290 = new Note();
            n290.setPosition(173126976);
            n290.setValue((float) 6.716186);
            n290.setConnectedToNext(true);
            n290.setType(Note.Type.regular);
            n1.getNotes().add(n290);

            Note n291 = new Note();
            n291.setPosition(173378784);
            n291.setValue((float) 6.6400037);
            n291.setConnectedToNext(true);
            n291.setType(Note.Type.regular);
            n1.getNotes().add(n291);

            Note n292 = new Note();
            n292.setPosition(173749056);
            n292.setValue((float) 4.8114285);
            n292.setConnectedToNext(true);
            n292.setType(Note.Type.regular);
            n1.getNotes().add(n292);

            Note n293 = new Note();
            n293.setPosition(174180256);
            n293.setValue((float) 4.8876185);
            n293.setConnectedToNext(false);
            n293.setType(Note.Type.regular);
            n1.getNotes().add(n293);

            Note n294 = new Note();
            n294.setPosition(175061408);
            n294.setValue((float) 3.08);
            n294.setConnectedToNext(true);
            n294.setType(Note.Type.regular);
            n1.getNotes().add(n294);

            Note n295 = new Note();
            n295.setPosition(175398880);
            n295.setValue((float) 3.8419046);
            n295.setConnectedToNext(true);
            n295.setType(Note.Type.regular);
            n1.getNotes().add(n295);

            Note n296 = new Note();
            n296.setPosition(175698848);
            n296.setValue((float) 1.7847619);
            n296.setConnectedToNext(true);
            n296.setType(Note.Type.regular);
            n1.getNotes().add(n296);

            Note n297 = new Note();
            n297.setPosition(176234096);
            // 1.48 appears again on n304 and n305, so three notes share this exact float.
            n297.setValue((float) 1.48);
            n297.setConnectedToNext(false);
            n297.setType(Note.Type.regular);
            n1.getNotes().add(n297);

            Note n298 = new Note();
            n298.setPosition(176979327);
            n298.setValue((float) 2.3180952);
            n298.setConnectedToNext(true);
            n298.setType(Note.Type.regular);
            n1.getNotes().add(n298);

            Note n299 = new Note();
            n299.setPosition(177329920);
            n299.setValue((float) 4.7561903);
            n299.setConnectedToNext(true);
            n299.setType(Note.Type.regular);
            n1.getNotes().add(n299);

            Note n300 = new Note();
            n300.setPosition(177648640);
            n300.setValue((float) 2.0133333);
            n300.setConnectedToNext(true);
            n300.setType(Note.Type.regular);
            n1.getNotes().add(n300);

            Note n301 = new Note();
            n301.setPosition(178090144);
            n301.setValue((float) 2.1657143);
            n301.setConnectedToNext(false);
            n301.setType(Note.Type.regular);
            n1.getNotes().add(n301);

            Note n302 = new Note();
            n302.setPosition(178985363);
            n302.setValue((float) 2.3180952);
            n302.setConnectedToNext(true);
            n302.setType(Note.Type.regular);
            n1.getNotes().add(n302);

            Note n303 = new Note();
            n303.setPosition(179463440);
            n303.setValue((float) 4.375238);
            n303.setConnectedToNext(true);
            n303.setType(Note.Type.regular);
            n1.getNotes().add(n303);

            Note n304 = new Note();
            n304.setPosition(179730592);
            n304.setValue((float) 1.48);
            n304.setConnectedToNext(true);
            n304.setType(Note.Type.regular);
            n1.getNotes().add(n304);

            Note n305 = new Note();
            n305.setPosition(180124304);
            // The same value as n304; n304–n305 closes the four-note run that began at n302.
            n305.setValue((float) 1.48);
            n305.setConnectedToNext(false);
            n305.setType(Note.Type.regular);
            n1.getNotes().add(n305);

            Note n306 = new Note();
            n306.setPosition(180743444);
            n306.setValue((float) 5.822857);
            n306.setConnectedToNext(true);
            n306.setType(Note.Type.regular);
            n1.getNotes().add(n306);

            Note n307 = new Note();
            n307.setPosition(181048096);
            n307.setValue((float) 7.270476);
            n307.setConnectedToNext(true);
            n307.setType(Note.Type.regular);
            n1.getNotes().add(n307);

            Note n308 = new Note();
            n308.setPosition(181408992);
            n308.setValue((float) 4.984762);
            n308.setConnectedToNext(true);
            n308.setType(Note.Type.regular);
            n1.getNotes().add(n308);

            Note n309 = new Note();
            n309.setPosition(182327648);
            n309.setValue((float) 5.9752383);
            n309.setConnectedToNext(true);
            n309.setType(Note.Type.regular);
            n1.getNotes().add(n309);

            Note n310 = new Note();
            n310.setPosition(183212112);
            n310.setValue((float) 9.632386);
            n310.setConnectedToNext(true);
            n310.setType(Note.Type.regular);
            n1.getNotes().add(n310);

            Note n311 = new Note();
            n311.setPosition(183530816);
            n311.setValue((float) 9.169528);
            n311.setConnectedToNext(false);
            n311.setType(Note.Type.regular);
            n1.getNotes().add(n311);

            Note n312 = new Note();
            n312.setPosition(184192352);
            n312.setValue((float) 7.935238);
            n312.setConnectedToNext(true);
            n312.setType(Note.Type.regular);
            n1.getNotes().add(n312);

            Note n313 = new Note();
            n313.setPosition(184534512);
            n313.setValue((float) 9.840006);
            n313.setConnectedToNext(true);
            n313.setType(Note.Type.regular);
            n1.getNotes().add(n313);

            Note n314 = new Note();
            n314.setPosition(185125072);
            n314.setValue((float) 6.1828566);
            n314.setConnectedToNext(true);
            n314.setType(Note.Type.regular);
            n1.getNotes().add(n314);

            Note n315 = new Note();
            n315.setPosition(185790624);
            n315.setValue((float) 7.782857);
            n315.setConnectedToNext(true);
            n315.setType(Note.Type.regular);
            n1.getNotes().add(n315);

            Note n316 = new Note();
            n316.setPosition(186745776);
            n316.setValue((float) 4.1257143);
            n316.setConnectedToNext(false);
            n316.setType(Note.Type.regular);
            n1.getNotes().add(n316);

            Note n317 = new Note();
            n317.setPosition(187087920);
            // n317 to n319 carry the highest values in the file, 15.34287, 16.257156 and
            // 15.952394. Every other value in the file is at most 11.914282.
            n317.setValue((float) 15.34287);
            n317.setConnectedToNext(true);
            n317.setType(Note.Type.regular);
            n1.getNotes().add(n317);

            Note n318 = new Note();
            n318.setPosition(187603488);
            n318.setValue((float) 16.257156);
            n318.setConnectedToNext(true);
            n318.setType(Note.Type.regular);
            n1.getNotes().add(n318);

            Note n319 = new Note();
            n319.setPosition(187894096);
            n319.setValue((float) 15.952394);
            n319.setConnectedToNext(true);
            n319.setType(Note.Type.regular);
            n1.getNotes().add(n319);

            Note n320 = new Note();
            n320.setPosition(188344048);
            n320.setValue((float) 10.238102);
            n320.setConnectedToNext(true);
            n320.setType(Note.Type.regular);
            n1.getNotes().add(n320);

            Note n321 = new Note();
            n321.setPosition(188737744);
            n321.setValue((float) 9.857147);
            n321.setConnectedToNext(true);
            n321.setType(Note.Type.regular);
            n1.getNotes().add(n321);

            Note n322 = new Note();
            n322.setPosition(189379872);
            n322.setValue((float) 7.038095);
            n322.setConnectedToNext(true);
            n322.setType(Note.Type.regular);
            n1.getNotes().add(n322);

            Note n323 = new Note();
            n323.setPosition(189656400);
            n323.setValue((float) 7.4190435);
            // Closes the seven-note run n317–n323.
            n323.setConnectedToNext(false);
            n323.setType(Note.Type.regular);
            n1.getNotes().add(n323);

            Note n324 = new Note();
            // 192176714 − 189656400 = 2520314 after n323.
            n324.setPosition(192176714);
            n324.setValue((float) 3.8380952);
            n324.setConnectedToNext(true);
            n324.setType(Note.Type.regular);
            n1.getNotes().add(n324);

            Note n325 = new Note();
            n325.setPosition(192809456);
            n325.setValue((float) 4.5238094);
            n325.setConnectedToNext(true);
            n325.setType(Note.Type.regular);
            n1.getNotes().add(n325);

            Note n326 = new Note();
            n326.setPosition(193428144);
            n326.setValue((float) 1.8571429);
            n326.setConnectedToNext(false);
            n326.setType(Note.Type.regular);
            n1.getNotes().add(n326);

            Note n327 = new Note();
            // 196390327 − 193428144 = 2962183 after n326, the widest gap between consecutive notes
            // listed here.
            n327.setPosition(196390327);
            n327.setValue((float) 6.9619045);
            n327.setConnectedToNext(true);
            n327.setType(Note.Type.regular);
            n1.getNotes().add(n327);

            Note n328 = new Note();
            n328.setPosition(196924640);
            n328.setValue((float) 8.104762);
            n328.setConnectedToNext(true);
            n328.setType(Note.Type.regular);
            n1.getNotes().add(n328);

            Note n329 = new Note();
            n329.setPosition(197252736);
            n329.setValue((float) 5.819048);
            n329.setConnectedToNext(true);
            n329.setType(Note.Type.regular);
            n1.getNotes().add(n329);

            Note n330 = new Note();
            n330.setPosition(197557392);
            n330.setValue((float) 7.342857);
            n330.setConnectedToNext(true);
            n330.setType(Note.Type.regular);
            n1.getNotes().add(n330);

            Note n331 = new Note();
            n331.setPosition(198513536);
            n331.setValue((float) 8.333336);
            n331.setConnectedToNext(false);
            n331.setType(Note.Type.regular);
            n1.getNotes().add(n331);

            Note n332 = new Note();
            n332.setPosition(200871104);
            n332.setValue((float) 6.1238093);
            n332.setConnectedToNext(true);
            n332.setType(Note.Type.regular);
            n1.getNotes().add(n332);

            Note n333 = new Note();
            n333.setPosition(201222624);
            n333.setValue((float) 5.6666665);
            n333.setConnectedToNext(true);
            n333.setType(Note.Type.regular);
            n1.getNotes().add(n333);

            Note n334 = new Note();
            n334.setPosition(201616336);
            n334.setValue((float) 6.9619045);
            n334.setConnectedToNext(false);
            n334.setType(Note.Type.regular);
            n1.getNotes().add(n334);

            Note n335 = new Note();
            n335.setPosition(201828864);
            // n335 to n338 are all negative and form one four-note run that ends the list.
            n335.setValue((float) -2.3104763);
            n335.setConnectedToNext(true);
            n335.setType(Note.Type.regular);
            n1.getNotes().add(n335);

            Note n336 = new Note();
            n336.setPosition(202246016);
            n336.setValue((float) -1.3200002);
            n336.setConnectedToNext(true);
            n336.setType(Note.Type.regular);
            n1.getNotes().add(n336);

            Note n337 = new Note();
            n337.setPosition(202602448);
            n337.setValue((float) -2.2342858);
            n337.setConnectedToNext(true);
            n337.setType(Note.Type.regular);
            n1.getNotes().add(n337);

            Note n338 = new Note();
            // The last note: its value, −4.062857, is the lowest in the file. Its position,
            // 203221136, is 203221136 − 202602448 = 618688 past n337.
            n338.setPosition(203221136);
            n338.setValue((float) -4.062857);
            // False on the final note means no run is left open past the end of the list.
            n338.setConnectedToNext(false);
            n338.setType(Note.Type.regular);
            n1.getNotes().add(n338);

        // The set is declared with the raw TreeSet type. Every element added below is a long
        // literal, so each is boxed to Long, and all the elements can be compared with one
        // another, which a TreeSet needs. A TreeSet keeps its elements sorted and silently drops
        // duplicates. Because of that, insertion order does not matter, and a repeated value would
        // leave the set smaller than the number of add calls.
        TreeSet wm = new TreeSet<Long>();
        
        
        // 0.71999997f parses to the float one step below 0.72f. It therefore compares unequal to
        // 0.72f even though both print close to 0.72. This call touches only n1, so setting it
        // before or after the marker set is filled makes no difference.
        n1.setNoteShift(0.71999997f);
        // The markers lie in the same numeric range as the note positions. This first one is
        // 7820000 − 7814138 = 5862 above n2's position, and the last one is 203221136 − 202287632
        // = 933504 below n338's.
        wm.add(7820000L);
        // 8070522 − 7820000 = 250522. That same step repeats for the next two markers, and
        // multiples of it recur throughout the list.
        wm.add(8070522L);
        wm.add(8321044L);
        wm.add(8571566L);
        // 9072610 − 8571566 = 501044, exactly twice the 250522 step. Skipped steps like this
        // appear often.
        wm.add(9072610L);
        wm.add(9323132L);
        // 9725130 − 9323132 = 401998, which is not a multiple of 250522. So the markers are not
        // all on one fixed grid.
        wm.add(9725130L);
        wm.add(10078494L);
        // 11828351 − 10078494 = 1749857, a large jump before the next evenly spaced cluster.
        wm.add(11828351L);
        wm.add(12078873L);
        wm.add(12329395L);
        wm.add(12579917L);
        wm.add(13080960L);
        wm.add(13331482L);
        wm.add(17089312L);
        wm.add(17339834L);
        wm.add(17590356L);
        wm.add(17840878L);
        wm.add(18341920L);
        wm.add(18842964L);
        wm.add(19344008L);
        wm.add(19845052L);
        wm.add(20095574L);
        wm.add(20346096L);
        wm.add(20847140L);
        wm.add(21348184L);
        wm.add(23853404L);
        wm.add(24103926L);
        wm.add(24354448L);
        wm.add(25857578L);
        // 26108102 − 25857578 = 250524, and the next step is 26358622 − 26108102 = 250520. Steps
        // drift by a few units around 250522 rather than matching it exactly.
        wm.add(26108102L);
        wm.add(26358622L);
        wm.add(27861754L);
        wm.add(28112276L);
        wm.add(28362798L);
        wm.add(29865928L);
        wm.add(30116452L);
        wm.add(30366972L);
        wm.add(30868016L);
        wm.add(31369060L);
        wm.add(32120626L);
        wm.add(32371148L);
        wm.add(32621670L);
        wm.add(32872190L);
        wm.add(33373236L);
        wm.add(36191606L);
        wm.add(36442130L);
        wm.add(36692652L);
        wm.add(37444218L);
        wm.add(37979604L);
        wm.add(38374026L);
        // 39743233 is odd while most neighbouring markers are even; values are taken as written,
        // with no rounding to a grid.
        wm.add(39743233L);
        wm.add(40199960L);
        wm.add(40450482L);
        wm.add(44145680L);
        wm.add(44396204L);
        wm.add(44646720L);
        wm.add(45147768L);
        wm.add(47652984L);
        wm.add(48154032L);
        wm.add(48404552L);
        wm.add(48655072L);
        wm.add(48905596L);
        wm.add(49156116L);
        wm.add(49657164L);
        wm.add(52162380L);
        wm.add(52412904L);
        wm.add(52663420L);
        wm.add(54417076L);
        wm.add(56170732L);
        wm.add(56421252L);
        wm.add(56671772L);
        wm.add(57172816L);
        wm.add(58675948L);
        wm.add(58926472L);
        wm.add(59427512L);
        wm.add(59928560L);
        // 60053820 − 59928560 = 125260, about half the usual step, and the next difference is also
        // 125260. Spacing can halve within a cluster.
        wm.add(60053820L);
        wm.add(60179080L);
        wm.add(60429604L);
        wm.add(60680124L);
        wm.add(61181168L);
        wm.add(61431692L);
        wm.add(61932732L);
        wm.add(63936908L);
        wm.add(64187432L);
        wm.add(64437956L);
        wm.add(64688472L);
        wm.add(65189520L);
        // 65493579 is 65493579 − 65189520 = 304059 after the previous marker, another spacing that
        // is not a multiple of the common step.
        wm.add(65493579L);
        wm.add(69197868L);
        wm.add(69698912L);
        wm.add(69949436L);
        wm.add(70199956L);
        wm.add(70450480L);
        wm.add(70951528L);
        wm.add(71202040L);
        wm.add(71953612L);
        wm.add(72204132L);
        wm.add(72454660L);
        wm.add(72705176L);
        wm.add(73143592L);
        wm.add(73399667L);
        wm.add(75935483L);
        // 76179207 − 75935483 = 243724, close to but not equal to the usual step.
        wm.add(76179207L);
        wm.add(76493236L);
        wm.add(77903512L);
        wm.add(78154032L);
        wm.add(78404560L);
        wm.add(79907688L);
        wm.add(80158200L);
        wm.add(80408728L);
        wm.add(81911856L);
        wm.add(82162376L);
        wm.add(82412904L);
        wm.add(82913952L);
        wm.add(83414992L);
        wm.add(84166560L);
        wm.add(84417080L);
        wm.add(84667592L);
        wm.add(84918120L);
        wm.add(85419168L);
        wm.add(88112272L);
        wm.add(88362792L);
        wm.add(88613320L);
        wm.add(88863840L);
        wm.add(89114368L);
        wm.add(91181168L);
        wm.add(91431696L);
        wm.add(91682216L);
        wm.add(92074962L);
        wm.add(92376244L);
        wm.add(96254240L);
        wm.add(96504760L);
        wm.add(96755288L);
        wm.add(97256328L);
        wm.add(98410932L);
        wm.add(99761544L);
        wm.add(100262592L);
        wm.add(100513104L);
        wm.add(100763632L);
        wm.add(101014152L);
        wm.add(101333632L);
        wm.add(101924194L);
        wm.add(104270944L);
        wm.add(104521464L);
        wm.add(104771992L);
        wm.add(106603437L);
        wm.add(108216656L);
        wm.add(108467184L);
        wm.add(108717696L);
        wm.add(109276631L);
        wm.add(110721880L);
        wm.add(110972408L);
        wm.add(111222920L);
        // From here through 124939000 the markers are sparse, with gaps of one to three million,
        // for example 117393702 − 115794944 = 1598758.
        wm.add(115794944L);
        wm.add(117393702L);
        wm.add(119803296L);
        wm.add(121306424L);
        wm.add(123936912L);
        wm.add(124939000L);
        wm.add(128316430L);
        wm.add(128508936L);
        wm.add(128759464L);
        wm.add(130325224L);
        wm.add(130575736L);
        wm.add(130826264L);
        wm.add(132329400L);
        wm.add(132579912L);
        wm.add(132830440L);
        wm.add(134270936L);
        wm.add(134521464L);
        wm.add(134771992L);
        wm.add(135273016L);
        wm.add(135774072L);
        wm.add(136525624L);
        wm.add(136776160L);
        wm.add(137026680L);
        wm.add(137277200L);
        wm.add(137778248L);
        wm.add(140596608L);
        wm.add(140847144L);
        wm.add(141097664L);
        wm.add(142350272L);
        wm.add(142851312L);
        wm.add(143853408L);
        wm.add(144103920L);
        wm.add(144354448L);
        wm.add(144604960L);
        wm.add(144855488L);
        wm.add(148613312L);
        wm.add(148863840L);
        wm.add(149114368L);
        wm.add(149615392L);
        wm.add(150680144L);
        wm.add(152120624L);
        wm.add(152621664L);
        wm.add(152872192L);
        wm.add(153122720L);
        wm.add(153373232L);
        wm.add(153623760L);
        wm.add(154124816L);
        wm.add(156630016L);
        wm.add(156880544L);
        wm.add(157131072L);
        wm.add(158884720L);
        wm.add(160638352L);
        wm.add(160888896L);
        wm.add(161139408L);
        wm.add(161640448L);
        wm.add(163206208L);
        wm.add(163456752L);
        wm.add(163707264L);
        wm.add(164709360L);
        wm.add(164959856L);
        wm.add(165210400L);
        wm.add(165711456L);
        wm.add(167214560L);
        wm.add(167966128L);
        wm.add(168717712L);
        wm.add(168968224L);
        wm.add(169218736L);
        wm.add(169719792L);
        wm.add(171222928L);
        wm.add(171723984L);
        wm.add(172225008L);
        wm.add(172726048L);
        wm.add(172976576L);
        wm.add(174980752L);
        // 175106016 − 174980752 = 125264, another half-step cluster, like the one around 60
        // million.
        wm.add(175106016L);
        wm.add(175231264L);
        wm.add(175481792L);
        wm.add(176922288L);
        // 177047568 − 176922288 = 125280, a half step again.
        wm.add(177047568L);
        wm.add(177172816L);
        wm.add(177423344L);
        wm.add(178926464L);
        // 179051728 − 178926464 = 125264, continuing the half-step pattern.
        wm.add(179051728L);
        wm.add(179176992L);
        wm.add(179427520L);
        wm.add(180680144L);
        wm.add(181181168L);
        wm.add(182559040L);
        wm.add(183060080L);
        wm.add(184250048L);
        wm.add(187068448L);
        // 192226393 − 187068448 = 5157945, the largest jump in the marker list.
        wm.add(192226393L);
        wm.add(192767808L);
        wm.add(193018336L);
        wm.add(196275104L);
        wm.add(196525632L);
        wm.add(196776160L);
        wm.add(197026688L);
        wm.add(197277200L);
        wm.add(197778256L);
        wm.add(200784512L);
        wm.add(201035040L);
        wm.add(201285552L);
        wm.add(201536080L);
        wm.add(201786592L);
        // The final add; after it the set holds up to 261 values, fewer only if any literal
        // repeated an earlier one.
        wm.add(202287632L);        

        // The set is handed over only after every add has run, so it is complete at the moment of
        // the call.
        n1.setWordMarkers(wm);
        // The text is one string in which tokens are separated by spaces. Some tokens end in a
        // hyphen, such as "vir-", and some places use two spaces in a row. How those are split
        // into words is left to the NoteFile, so editing the spacing or the hyphens may change
        // what updateWords produces.
        n1.setText("I made it through the wil- der- ness  Some how I made it through Did- n't know how lost I was  un- til I found you I was beat  In- com- plete I'd been had I was sad and blue But you made me feel Yeah you ma- de me feel Shiny and new Like a vir- gin Touched for the ve- ry first time  Like a vir- gin  When your heart beats  next to mine Gon na give you all  my love boy My fear is fa- ding fast Been sav- ing it all for you 'Cause on- ly love can last  You're so fine  and you're mine  Make me strong  Yeah you make me bold  Oh your love thawed out  Yeah your love thawed out  What was scared and cold  Like a vir- gin Hey!  Touched for the ve- ry first time  Like a vir- gin  With your heart beat  next to mine Oh oh Oh oh  Oh oh You're so fine  and you're mine I'll be yours  'till the end of time  'Cause you made me feel  Yeah you made me feel I've noth ing to hide  Like a vir- gin Hey!  Touched for the ve- ry first time  Like a vir- gin  With your heart beat  next to mine Like a vir- gin  Ooh ooh Like a vir- gin  Feels so good in- side When you hold me  and your heart beats  and you love me  Oh oh  woh oh Oh  Oh Ooh ba by Can't you hear my heart beat  for the ve- ry first time");
        // Called last, after the name, notes, shift, markers and text are all set. Anything it
        // derives from them therefore sees their final values. Moving it above setWordMarkers or
        // setText would run it before that data is present.
        n1.updateWords();
        
        // Returns the one object built above. No copy is kept here, so the caller becomes its sole
        // holder.
        return n1;
    }
}
