/*
 * Declares an empty Screen subclass with no behavior of its own.
 */
package ixnevel.game;

public class SongMenuScreen extends Screen {
}
