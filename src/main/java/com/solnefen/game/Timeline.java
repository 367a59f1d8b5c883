/*
 * Lays out each level by sending fixed positions to two shared objects. The GameScreen singleton
 * receives the enemy, sprite, obstacle and speed calls, and the TileGrid it returns from getGround
 * receives the length and the tiles. load is the only public method. It picks a branch by world
 * and level, and that branch either holds its calls inline or calls one private builder. Both
 * objects are looked up once, when a Timeline is constructed, so GameScreen.getInstance must
 * already return a working screen then. No builder calls another; each writes straight into the
 * same two objects.
 */
package com.solnefen.game;

/**
 * Holds the hand-placed layout of every level. Each builder, and each inline branch of load,
 * first calls setLength on the grid, then issues placeTile, spawnEnemy, spawnSprite,
 * spawnObstacleAt, speedUpStart and speedUpEnd calls at integer positions. Nothing here loops,
 * reads state back or computes a position; every number is a literal. Two rules hold in every
 * layout in this file. setLength is always the first call. Every first argument is below that
 * length; the tightest case is buildSequence3, with 104 against 105. spawnSprite is called with
 * one to five ints and spawnObstacleAt with one or four. Java picks the overload by argument
 * count, so adding or dropping a trailing number changes which GameScreen method runs, not just a
 * value.
 */
public final class Timeline {
    /**
     * Runs once per Timeline, as a field initializer during construction. Every builder and every
     * inline branch of load goes through this one reference. If getInstance later returns a
     * different object, an existing Timeline keeps writing to the one captured here.
     */
    private GameScreen drawer = GameScreen.getInstance();
    /**
     * Java runs field initializers from top to bottom, so this line needs drawer to be assigned
     * already. Moving it above the drawer field would call getGround on null and throw
     * NullPointerException while the Timeline is being built. The TileGrid held here receives
     * every setLength and placeTile call in the file.
     */
    private TileGrid player = drawer.getGround();

    /**
     * Called by load for world 1, level 18. It sets a length of 100, and its highest position is
     * the enemy at 91, nine below that length. It uses both obstacle overload shapes' four-int
     * form twice, each next to a run of consecutive tiles, and has one speedUpStart and one
     * speedUpEnd.
     */
    private void buildSequence1() {
        player.setLength(100);
        drawer.spawnEnemy(7);
        // The two-int calls at 9 and 11 sit on either side of the two five-int calls at 10.
        // Because they have two ints, they reach a different spawnSprite overload from the
        // five-int calls beside them.
        drawer.spawnSprite(9, 4);
        drawer.spawnSprite(11, 4);
        drawer.spawnSprite(10, 2, 6, 8, 0);
        // In this pair the fifth int of the second call, 8, equals the fourth int of the first
        // call. The same hand-typed step recurs in the pairs at 21, 33, 48, 63 and 71, where a
        // fourth int of 4 is followed by a fifth int of 4, and at 76 with 3 and 3. Nothing
        // computes these, so editing one literal does not update its partner.
        drawer.spawnSprite(10, 0, 6, 8, 8);
        drawer.spawnSprite(13, 2);

        // This call is issued before the four placeTile calls at 14 to 17. Its start, 14, is the
        // first tile of that run, and its third int, 4, equals the number of tiles in the run.
        // Both are separate literals, so lengthening the run does not change this call.
        drawer.spawnObstacleAt(14, 0, 4, 0);
        player.placeTile(14); player.placeTile(15); player.placeTile(16); player.placeTile(17);

        // Its fourth int, 32, is far larger than the 4, 6 and 8 of the other five-int calls
        // nearby. Its fifth int is 5 rather than 0 or a partner's fourth int, so the pairing rule
        // above does not apply to it.
        drawer.spawnSprite(16, 1, 6, 32, 5);
        drawer.spawnEnemy(18);
        player.placeTile(19); player.placeTile(20);
        drawer.spawnSprite(21, 0, 5, 4, 0);
        drawer.spawnSprite(21, 0, 5, 4, 4);
        drawer.spawnEnemy(23);

        // The only speedUpEnd in this builder comes at 60, thirty-five positions later. Every call
        // from 27 through 57 has a position between these two literals. Moving either literal
        // changes which of those calls fall between them.
        drawer.speedUpStart(25);

        drawer.spawnSprite(27, 2, 5, 6, 0);
        drawer.spawnEnemy(30);
        drawer.spawnSprite(33, 1, 5, 4, 0);
        drawer.spawnSprite(33, 1, 5, 4, 4);
        drawer.spawnEnemy(36);

        // These two adjacent tiles at 38 and 39, together with the pairs at 19–20 and 50–51, are
        // the short runs in this layout. The longer runs are the four tiles at 14–17 and the three
        // at 65–67.
        player.placeTile(38); player.placeTile(39);
        drawer.spawnSprite(40, 1, 14, 8, 0);

        drawer.spawnEnemy(45);
        drawer.spawnSprite(48, 1, 5, 4, 0);
        drawer.spawnSprite(48, 1, 5, 4, 4);
        player.placeTile(50); player.placeTile(51);
        drawer.spawnEnemy(53);

        player.placeTile(55); 
        
        // placeTile(56) is never issued, so positions 55 and 57 get tiles and 56 stays without
        // one.
        player.placeTile(57);             

        // This closes the span opened by speedUpStart(25). It is issued before the enemy at 62, so
        // when the two share a region the speed call comes first in call order.
        drawer.speedUpEnd(60);
        drawer.spawnEnemy(62);
        drawer.spawnSprite(63, 3, 5, 4, 0);
        drawer.spawnSprite(63, 3, 5, 4, 4);

        player.placeTile(65); player.placeTile(66); player.placeTile(67);
        // This has the same shape as the call at 14: its start equals the first tile just placed,
        // 65, and its third int equals the run's size, 3. Here it comes after the tiles instead of
        // before them.
        drawer.spawnObstacleAt(65, 0, 3, 0);

        player.placeTile(70); 

        drawer.spawnSprite(71, 1, 5, 4, 0);
        drawer.spawnSprite(71, 1, 5, 4, 4);
        drawer.spawnSprite(71, 3);

        drawer.spawnEnemy(74);

        drawer.spawnSprite(78, 4);
        drawer.spawnSprite(80, 4);

        // Position 76 is issued after the calls at 78 and 80. Calls in a builder are not kept
        // sorted by position, so a position can appear in any order relative to its neighbours.
        drawer.spawnSprite(76, 3, 20, 3, 0);
        drawer.spawnSprite(76, 3, 20, 3, 3);
        drawer.spawnSprite(82, 3);

        drawer.spawnSprite(84, 1);
        drawer.spawnSprite(85, 1, 5, 6, 0);
        drawer.spawnSprite(87, 4);

        // The two-int calls near the end of this layout use the second ints 1, 2, 3 and 4. These
        // are the same two-int forms that open the layout at 9 and 11.
        drawer.spawnSprite(90, 2);

        drawer.spawnEnemy(91);
    }

    /**
     * Called by load for world 2, level 18. It sets a length of 105 and reaches 97 at most. It has
     * no speed calls and no obstacle calls. It places six single-position tiles, at 31, 65, 68,
     * 72, 73 and 75, and only 72 and 73 are adjacent.
     */
    private void buildSequence2() {
        player.setLength(105);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);
        drawer.spawnEnemy(11);
        drawer.spawnEnemy(13);

        // This call is issued after the four enemies at 7, 9, 11 and 13, even though its position
        // of 10 lies between them. Its fourth int is 32, the same large value seen in other
        // builders.
        drawer.spawnSprite(10, 0, 8, 32, 8);

        // The five-int call at 15 and the one at 24 share the middle ints 11 and 13 and have
        // different positions. Each is followed one position later by a two-int call with second
        // int 4, at 16 and 25.
        drawer.spawnSprite(15, 0, 11, 13, 0);

        drawer.spawnSprite(16, 4);

        drawer.spawnEnemy(20);

        drawer.spawnSprite(24, 0, 11, 13, 0);

        drawer.spawnSprite(25, 4);

        drawer.spawnEnemy(29);

        player.placeTile(31); 

        // This is a four-int call, so it reaches a different overload from the five-int call at 32
        // issued just after it. Adding a trailing 0 would not make it equivalent to that call; it
        // would select the five-int method instead.
        drawer.spawnSprite(33, 1, 12, 10);
        drawer.spawnSprite(32, 0, 9, 9, 0);

        drawer.spawnEnemy(36);
        drawer.spawnEnemy(38);
        drawer.spawnEnemy(40);

        drawer.spawnSprite(42, 0, 5, 6, 0);

        drawer.spawnEnemy(44);
        drawer.spawnEnemy(46);

        // The fourth int, 9, is repeated as the third int. That 9, 9 pair also appears at 32 in
        // this builder and in several other layouts.
        drawer.spawnSprite(49, 3, 9, 9, 0);

        drawer.spawnSprite(51, 4);

        // This three-int form reaches yet another overload, one different from the two-int and
        // five-int calls around it.
        drawer.spawnSprite(53, 0, 8);

        // The fifth ints of these three calls, 0, 8 and 14, are running sums of the fourth ints
        // before them: 0, then 0 + 8, then 8 + 6. Nothing computes this, so changing the 8 or the
        // 6 leaves the later fifth ints as they were typed.
        drawer.spawnSprite(55, 0, 14, 8, 0);
        drawer.spawnSprite(55, 2, 12, 6, 8);
        drawer.spawnSprite(56, 2, 6, 8, 14);
        drawer.spawnSprite(55, 4);
        // The two-int call at 57 uses 6 as its second int, a value the other two-int calls in this
        // builder do not use.
        drawer.spawnSprite(57, 6);

        drawer.spawnSprite(60, 4);

        drawer.spawnSprite(59, 1, 5, 9, 0);

        drawer.spawnEnemy(62);
        drawer.spawnEnemy(64);

        // The tiles here fall at 65 and 68, with two-int sprite calls at 67 and 74 issued between
        // the single tiles. No tile lands on the sprite positions.
        player.placeTile(65); 
        drawer.spawnSprite(67, 2);

        player.placeTile(68); 

        player.placeTile(72); 

        // With 72 just above, this makes the only pair of adjacent tiles in this builder.
        player.placeTile(73);

        drawer.spawnSprite(74, 2);

        player.placeTile(75); 

        drawer.spawnEnemy(76);
        drawer.spawnEnemy(78);

        // The second ints of these two five-int calls are 3 and 0, and their middle ints 6 and 8
        // are the same. Both take fifth int 0, so neither is matched to the other the way the
        // pairs in the first builder are.
        drawer.spawnSprite(80, 3, 6, 8, 0);
        drawer.spawnSprite(82, 4);
        drawer.spawnSprite(83, 0, 6, 8, 0);

        drawer.spawnEnemy(86);
        drawer.spawnEnemy(88);

        drawer.spawnSprite(90, 3);
        drawer.spawnSprite(90, 0, 6, 8, 0);

        // The three enemies at 93, 95 and 97 end the layout 8 positions below the length of 105.
        drawer.spawnEnemy(93);
        drawer.spawnEnemy(95);
        drawer.spawnEnemy(97);
    }

    /**
     * Called by load for world 1, level 19. It sets a length of 105. It has one obstacle next to
     * each of two tile runs: 64 beside 65–67, and 86 inside 85–89. It has no speed calls.
     */
    private void buildSequence3() {
        player.setLength(105);
        drawer.spawnEnemy(8);

        // This three-call group has a second and third call that both take fifth int 8, the fourth
        // int of the first. The same shape returns at 19, 27 and 41, each time with middle ints
        // 14, 8 then 5 and 6 or 4. A change meant for all four groups has to be typed into each
        // one.
        drawer.spawnSprite(10, 2, 14, 8, 0);
        drawer.spawnSprite(11, 0, 5, 6, 8);
        drawer.spawnSprite(12, 1, 5, 6, 8);

        drawer.spawnEnemy(16);

        drawer.spawnSprite(19, 0, 14, 8, 0);
        drawer.spawnSprite(19, 2, 5, 6, 8);
        drawer.spawnSprite(20, 3, 5, 4, 8);

        drawer.spawnEnemy(24);

        drawer.spawnSprite(27, 3, 14, 8, 0);
        drawer.spawnSprite(28, 1, 5, 6, 8);
        drawer.spawnSprite(29, 2, 5, 6, 8);

        drawer.spawnEnemy(32);

        // This pair repeats at 49 with the same ints. In each, the second call's fifth int is 4,
        // matching the shared fourth int.
        drawer.spawnSprite(35, 3, 5, 4, 0);
        drawer.spawnSprite(35, 3, 5, 4, 4);

        drawer.spawnEnemy(38);

        drawer.spawnSprite(41, 3, 14, 8, 0);
        drawer.spawnSprite(42, 1, 5, 6, 8);
        drawer.spawnSprite(43, 2, 5, 6, 8);

        drawer.spawnEnemy(47);

        drawer.spawnSprite(49, 3, 5, 4, 0);
        drawer.spawnSprite(49, 3, 5, 4, 4);

        drawer.spawnEnemy(52);
        drawer.spawnEnemy(54);

        // This call is issued after the enemies at 52 and 54, even though its position of 53 lies
        // between them.
        drawer.spawnSprite(53, 3, 4, 32, 6);

        // Tiles at 56 and 58 skip 57, then 61 stands alone. None of these three tiles are adjacent
        // to one another.
        player.placeTile(56); 
        player.placeTile(58); 

        drawer.spawnEnemy(60);

        player.placeTile(61);

        // This obstacle starts at 64, one position before the tile run 65 to 67 placed next. Its
        // third int, 5, is larger than that run's three tiles.
        drawer.spawnObstacleAt(64, 0, 5, 8);

        player.placeTile(65); player.placeTile(66); player.placeTile(67);

        drawer.spawnEnemy(71);

        // The follow-up call's fifth int, 11, equals this call's fourth int, 11. This is the same
        // hand-matched step as in the groups above.
        drawer.spawnSprite(74, 0, 11, 11, 0);
        drawer.spawnSprite(75, 0, 5, 4, 11);

        drawer.spawnEnemy(79);

        drawer.spawnSprite(81, 2, 14, 8, 0);
        drawer.spawnSprite(82, 1, 6, 5, 8);

        // These five consecutive tiles run from 85 to 89. The obstacle issued after them starts at
        // 86, one past the first tile, and its third int is 5.
        player.placeTile(85); player.placeTile(86); player.placeTile(87); player.placeTile(88); player.placeTile(89);
        drawer.spawnObstacleAt(86, 0, 5, 12);

        drawer.spawnEnemy(94);

        drawer.spawnSprite(96, 2, 14, 8, 0);

        // The enemy at 104 is the last call, and the layout ends with it.
        drawer.spawnEnemy(102);
        drawer.spawnEnemy(104);
    }

    /**
     * Called by load for world 2, level 19. It sets a length of 110, and its highest position is
     * the enemy at 107. It has one speed span, from 25 to 46. Its two obstacles both use the
     * one-int form, at 71 and 89.
     */
    private void buildSequence4() {
        player.setLength(110);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        // This is the only tile in this builder. It sits at 10, before the enemies and sprites
        // that follow from 12 onward.
        player.placeTile(10);

        // A three-int call opens position 12, followed by a five-int call at the same position.
        // The two reach different spawnSprite overloads despite sharing a position.
        drawer.spawnSprite(12, 0, 8);
        drawer.spawnSprite(12, 1, 6, 8, 0);
        drawer.spawnSprite(14, 1, 6, 8, 0);
        // The two calls at 14 differ only in the fifth int, 0 versus 8. The 8 equals their shared
        // fourth int, 8.
        drawer.spawnSprite(14, 1, 6, 8, 8);

        // This is a four-int call. Its 10 is the last int, where a five-int call would still take
        // one more.
        drawer.spawnSprite(17, 0, 5, 10);

        // This call at 22 is issued before the enemy at 21, so call order and position order
        // disagree here.
        drawer.spawnSprite(22, 0, 6, 32, 7);
        drawer.spawnEnemy(21);

        drawer.spawnEnemy(23);
        // speedUpEnd comes at 46, twenty-one positions later. Calls from 28 through 44 sit between
        // the two literals.
        drawer.speedUpStart(25);

        drawer.spawnSprite(28, 4);
        drawer.spawnSprite(30, 4);

        drawer.spawnSprite(28, 0, 9, 9, 0);

        drawer.spawnEnemy(32);
        drawer.spawnEnemy(34);

        drawer.spawnSprite(35, 3);
        
        drawer.spawnSprite(37, 0, 8);
        drawer.spawnSprite(40, 6);

        // The second call's fifth int is 9, the shared fourth int. This is the same matching step
        // used at 14 and elsewhere.
        drawer.spawnSprite(39, 3, 9, 9, 0);
        drawer.spawnSprite(39, 3, 9, 9, 9);

        drawer.spawnEnemy(44);
        drawer.speedUpEnd(46);
        drawer.spawnEnemy(48);

        drawer.spawnSprite(49, 2);
        drawer.spawnSprite(50, 4);

        // The 9 in the second call's fifth slot matches the fourth int of the first call, 9. The
        // second call has its own fourth int, 6.
        drawer.spawnSprite(50, 0, 9, 9, 0);
        drawer.spawnSprite(51, 1, 5, 6, 9);
        drawer.spawnSprite(52, 4);

        drawer.spawnSprite(54, 1);

        drawer.spawnEnemy(56);
        drawer.spawnSprite(60, 1, 6);

        drawer.spawnSprite(64, 5);

        // The fifth int 13 in the next call repeats this call's fourth int, 13.
        drawer.spawnSprite(63, 3, 6, 13, 0);
        drawer.spawnSprite(64, 0, 6, 5, 13);

        drawer.spawnEnemy(69);

        // This is the one-int obstacle form. It reaches a different overload from the four-int
        // obstacles used by other builders, and no tile is placed near it.
        drawer.spawnObstacleAt(71);

        drawer.spawnEnemy(73);
        drawer.spawnEnemy(75);

        drawer.spawnSprite(73, 0, 6, 32, 5);

        drawer.spawnSprite(77, 1, 6, 8, 0);
        drawer.spawnEnemy(80);

        drawer.spawnSprite(83, 3, 6, 8, 0);
        drawer.spawnEnemy(87);

        drawer.spawnObstacleAt(89);

        drawer.spawnEnemy(91);

        drawer.spawnSprite(94, 0, 9, 9, 0);
        // These two calls near the end both take the middle ints 5 or 9 and 9 with fifth int 0.
        // Neither is paired to the other by its fifth int.
        drawer.spawnSprite(96, 3, 5, 9, 0);

        drawer.spawnEnemy(101);

        // This is the one-int spawnSprite form, the shortest call shape in the file. It is
        // followed only by enemies at 105 and 107.
        drawer.spawnSprite(103);
        drawer.spawnEnemy(105);
        drawer.spawnEnemy(107);
    }

    /**
     * Called by load for world 1, level 20. It sets a length of 110 and reaches 104 at most. It
     * has two separate speed spans: 23 to 48, and 70 to 93. Its tiles are all single positions:
     * 26, 28, 59 and 62.
     */
    private void buildSequence5() {
        player.setLength(110);
        // At position 5, this is the lowest position used in this builder. It comes before every
        // enemy, even though the first enemy is at 6.
        drawer.spawnSprite(5, 0, 20, 32, 5);


        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);
        drawer.spawnEnemy(10);

        drawer.spawnSprite(12, 2, 6, 8, 0);

        drawer.spawnEnemy(15);

        drawer.spawnSprite(18, 1, 9, 9, 0);
        // The 9 in this call's fifth slot equals the fourth int of the call at 18 just above.
        drawer.spawnSprite(18, 3, 6, 5, 9);

        // This span runs twenty-five positions, to speedUpEnd(48). A second span later opens at
        // 70.
        drawer.speedUpStart(23);

        // The tiles at 26 and 28 leave 27 empty. The two-int sprite call is issued at 28, the same
        // position as the second tile.
        player.placeTile(26); player.placeTile(28);
        drawer.spawnSprite(28, 2);

        drawer.spawnEnemy(30);
        drawer.spawnEnemy(32);
        drawer.spawnEnemy(34);
        // This call at 31 is issued after the enemies at 30, 32 and 34, so its position lies
        // inside the group it follows.
        drawer.spawnSprite(31, 1, 8, 32, 5);

        drawer.spawnSprite(35, 3, 6, 8, 0);

        drawer.spawnEnemy(38);
        drawer.spawnEnemy(40);

        drawer.spawnSprite(42, 3, 9, 9, 0);
        drawer.spawnSprite(43, 2, 6, 5, 9);

        drawer.speedUpEnd(48);
        drawer.spawnEnemy(50);
        // The fifth ints of this group are 0, 4 and 9. That is 0, then the first call's fourth int
        // 4, then 4 + 5 with 5 being the second call's fourth int. Each is typed by hand.
        drawer.spawnSprite(52, 3, 5, 4, 0);
        drawer.spawnSprite(52, 1, 6, 5, 4);
        drawer.spawnSprite(53, 0, 6, 4, 9);

        drawer.spawnEnemy(56);
        drawer.spawnEnemy(58);

        player.placeTile(59); 
        player.placeTile(62);

        drawer.spawnEnemy(64);

        // The fifth ints 0, 4 and 10 follow the same running sum: 0, then 4, then 4 + 6. Here the
        // middle call's fourth int is 6.
        drawer.spawnSprite(66, 2, 6, 4, 0);
        drawer.spawnSprite(66, 0, 5, 6, 4);
        drawer.spawnSprite(66, 2, 6, 4, 10);

        // The second speed span opens here and is closed by speedUpEnd(93), twenty-three positions
        // later.
        drawer.speedUpStart(70);

        drawer.spawnEnemy(73);

        drawer.spawnSprite(75, 0, 5, 4, 0);
        drawer.spawnSprite(75, 1, 5, 4, 4);

        // No placeTile call accompanies this four-int obstacle. This differs from buildSequence1,
        // where each obstacle sits beside a tile run.
        drawer.spawnObstacleAt(77, 0, 4, 0);
        drawer.spawnSprite(79, 1, 6, 32, 6);

        drawer.spawnEnemy(81);
        drawer.spawnEnemy(83);

        drawer.spawnSprite(85, 2, 14, 8, 0);

        drawer.spawnEnemy(91);

        drawer.speedUpEnd(93);

        // The three calls at 95, 97 and 100 share fifth int 0 and use different middle ints. No
        // running sum links them.
        drawer.spawnSprite(95, 2, 5, 6, 0);
        drawer.spawnSprite(97, 2, 6, 8, 0);
        drawer.spawnSprite(100, 0, 5, 6, 0);

        drawer.spawnEnemy(102);
        drawer.spawnEnemy(104);
    }

    /**
     * Called by load for world 2, level 20. It sets a length of 120, and its highest position is
     * the enemy at 116. It mixes all five spawnSprite arities: one-, two-, three-, four- and
     * five-int. It has a single one-int obstacle, at 34.
     */
    private void buildSequence6() {
        player.setLength(120);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        // This four-int call at 9 comes before the five-int pair at 10. Those two five-int calls
        // have fifth ints 0 and 6, and the 6 matches their shared fourth int.
        drawer.spawnSprite(9, 0, 13, 12);
        drawer.spawnSprite(10, 1, 5, 6, 0);
        drawer.spawnSprite(10, 1, 5, 6, 6);

        drawer.spawnSprite(13, 1);

        drawer.spawnEnemy(15);

        drawer.spawnSprite(17, 1);

        // This pair repeats the shape of the pair at 10: same middle ints 5 and 6, fifth ints 0
        // then 6.
        drawer.spawnSprite(20, 0, 5, 6, 0);
        drawer.spawnSprite(20, 0, 5, 6, 6);

        // Tiles at 22, 24 and 28 are all single positions with gaps between them.
        player.placeTile(22); player.placeTile(24);

        drawer.spawnEnemy(26);

        player.placeTile(28); 

        drawer.spawnSprite(31, 3);

        drawer.spawnSprite(30, 0, 6, 8, 0);

        drawer.spawnEnemy(32);

        // This is the one-int obstacle form, issued between the enemies at 32 and 36.
        drawer.spawnObstacleAt(34);

        drawer.spawnEnemy(36);

        drawer.spawnSprite(39, 0, 7);

        drawer.spawnSprite(43, 6);

        // The second call at 42 takes fifth int 8, the shared fourth int. That pattern matches the
        // pairs at 10 and 20 with their 6.
        drawer.spawnSprite(42, 0, 6, 8, 0);
        drawer.spawnSprite(42, 0, 6, 8, 8);

        drawer.spawnSprite(45, 3);

        // The two-int sprite call at 50 is issued before the tiles at 50 and 51, so a sprite and a
        // tile share position 50.
        player.placeTile(48); 
        drawer.spawnSprite(50, 2);

        player.placeTile(50); player.placeTile(51);

        // This is the one-int spawnSprite form, with only the position.
        drawer.spawnSprite(52);

        drawer.spawnEnemy(54);

        // The two-int call at 57 is issued before the five-int pair at 56, against position order.
        drawer.spawnSprite(57, 3);
        drawer.spawnSprite(56, 0, 5, 4, 0);
        drawer.spawnSprite(56, 2, 5, 4, 4);

        drawer.spawnEnemy(59);

        drawer.spawnSprite(63, 3);
        drawer.spawnSprite(62, 3, 5, 4, 0);
        drawer.spawnSprite(62, 1, 5, 4, 4);

        drawer.spawnEnemy(65);
        drawer.spawnEnemy(67);

        drawer.spawnSprite(71, 4);
        // The fifth ints 0, 4 and 8 step by the fourth int 4 of the first two calls. The third
        // call's own fourth int, 6, is not added to anything after it.
        drawer.spawnSprite(70, 3, 5, 4, 0);
        drawer.spawnSprite(70, 1, 5, 4, 4);
        drawer.spawnSprite(70, 2, 5, 6, 8);

        drawer.spawnEnemy(75);

        drawer.speedUpStart(77);

        drawer.spawnEnemy(79);

        // The two-int call at 82 is issued before the tiles at 81 and 82, so a tile and a sprite
        // share position 82.
        drawer.spawnSprite(82, 3);

        player.placeTile(81); player.placeTile(82);

        drawer.spawnSprite(83, 0, 14, 8, 0);

        // The five-int call at 88 is issued between two calls at 86. The three-int call at 86
        // closes the group.
        drawer.spawnSprite(86, 2, 6, 8, 0);
        drawer.spawnSprite(88, 2, 6, 13, 0);
        drawer.spawnSprite(86, 0, 8);

        drawer.spawnSprite(89, 6);
        drawer.spawnSprite(90, 0, 9, 9, 0);
        drawer.spawnSprite(93, 4);
        drawer.spawnSprite(94, 1);

        drawer.spawnEnemy(96);

        drawer.spawnSprite(99, 3);
        // The second call, at 99, takes fifth int 4, the first call's fourth int, while its
        // position is one higher.
        drawer.spawnSprite(98, 3, 6, 4, 0);
        drawer.spawnSprite(99, 0, 6, 4, 4);

        drawer.spawnEnemy(102);

        drawer.spawnSprite(105, 3);
        // This group follows the same pattern as the one at 98: a second call one position higher,
        // with fifth int 4.
        drawer.spawnSprite(105, 2, 5, 4, 0);
        drawer.spawnSprite(106, 0, 5, 6, 4);

        drawer.spawnEnemy(109);

        // The tiles at 111 and 114 and the enemy at 116 end the layout four below its length of
        // 120.
        player.placeTile(111); 

        drawer.spawnSprite(113, 2);

        player.placeTile(114); 

        drawer.spawnEnemy(116);
    }

    /**
     * Called by load for world 1, level 21. It sets a length of 110 and reaches 101 at most. It
     * has two obstacles and several tile runs, and no speed calls.
     */
    private void buildSequence7() {
        player.setLength(110);
        drawer.spawnEnemy(8);

        drawer.spawnSprite(10, 3);
        // The second call, at 9, has a lower position than the first, at 10, yet takes the fifth
        // int 4 from the first call's fourth int. The same pair shape follows at 13.
        drawer.spawnSprite(10, 0, 5, 4, 0);
        drawer.spawnSprite(9, 2, 5, 4, 4);
        drawer.spawnSprite(12, 4);
        drawer.spawnSprite(13, 2, 5, 4, 0);
        drawer.spawnSprite(13, 1, 5, 4, 4);
        drawer.spawnSprite(14, 3);

        drawer.spawnEnemy(16);

        drawer.spawnSprite(19, 0, 5, 4, 0);
        drawer.spawnSprite(19, 0, 5, 4, 4);

        player.placeTile(23); 

        drawer.spawnEnemy(25);
        drawer.spawnEnemy(27);

        drawer.spawnSprite(29, 0, 5, 4, 0);
        drawer.spawnSprite(29, 0, 5, 4, 4);

        drawer.spawnEnemy(32);

        drawer.spawnSprite(35, 1, 9, 9, 0);
        drawer.spawnSprite(36, 4);
        drawer.spawnSprite(39, 3);

        // This obstacle is issued before the five tiles 40 to 44. Its start, 40, is the first
        // tile, and its third int, 5, is the run's size.
        drawer.spawnObstacleAt(40, 0, 5, 8);

        player.placeTile(40); player.placeTile(41); player.placeTile(42); player.placeTile(43); player.placeTile(44);

        drawer.spawnEnemy(46);

        drawer.spawnSprite(49, 3, 5, 4, 0);
        drawer.spawnSprite(49, 3, 5, 6, 4);

        drawer.spawnEnemy(52);

        drawer.spawnSprite(58, 4);
        // The fifth ints 0, 4 and 10 are running sums of the fourth ints 4 and 6 before them.
        drawer.spawnSprite(57, 0, 5, 4, 0);
        drawer.spawnSprite(57, 0, 5, 6, 4);
        drawer.spawnSprite(57, 0, 5, 4, 10);

        drawer.spawnEnemy(61);
        drawer.spawnEnemy(63);

        // This obstacle at 69 is issued before the sprite calls at 66, which come in position
        // order among themselves.
        drawer.spawnObstacleAt(69, 2, 3, 16);
        // The fifth ints 0, 6 and 12 of these three calls at 66 add up the fourth ints 6 and 6 in
        // turn.
        drawer.spawnSprite(66, 3, 5, 6, 0);
        drawer.spawnSprite(66, 3, 5, 6, 6);
        drawer.spawnSprite(66, 3, 5, 4, 12);
        drawer.spawnSprite(69, 0, 9, 9, 0);

        drawer.spawnEnemy(75);
        drawer.spawnEnemy(77);

        // The tiles here are the pair 79–80 and the run 84–86, with enemies at 82 and 88 around
        // them.
        player.placeTile(79); player.placeTile(80);

        drawer.spawnEnemy(82);

        player.placeTile(84); player.placeTile(85); player.placeTile(86);

        drawer.spawnEnemy(88);

        // The second call at 91 takes fifth int 4, the first call's fourth int. The call at 93
        // resets to fifth int 0.
        drawer.spawnSprite(91, 3, 5, 4, 0);
        drawer.spawnSprite(91, 1, 5, 6, 4);
        drawer.spawnSprite(93, 1, 6, 13, 0);

        drawer.spawnEnemy(97);
        drawer.spawnEnemy(99);
        drawer.spawnEnemy(101);
    }

    /**
     * Called by load for world 2, level 21. It sets a length of 140, the largest length in this
     * file, and its highest position is the enemy at 134. It has one complete speed span, from 38
     * to 66. Its obstacles come in both forms: four-int at 30 and one-int at 97.
     */
    private void buildSequence8() {
        player.setLength(140);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        player.placeTile(10); player.placeTile(11);
        // A two-int and a five-int call share position 12. They are issued straight after the
        // tiles at 10 and 11.
        drawer.spawnSprite(12, 2);
        drawer.spawnSprite(12, 2, 5, 6, 0);

        drawer.spawnEnemy(15);
        drawer.spawnEnemy(17);
        drawer.spawnEnemy(19);
        drawer.spawnSprite(22, 4);

        // This call at 17 is issued after the enemies up to 19, and its position matches the enemy
        // at 17.
        drawer.spawnSprite(17, 2, 6, 32, 6);
        drawer.spawnSprite(20, 2, 20, 3, 0);
        // The fifth int 3 equals the fourth int of the call at 20 just above.
        drawer.spawnSprite(21, 2, 6, 8, 3);

        drawer.spawnEnemy(27);
        drawer.spawnEnemy(29);
        drawer.spawnSprite(27, 0, 8, 32, 10);

        // This four-int obstacle has no tiles near it.
        drawer.spawnObstacleAt(30, 2, 5, 13);

        drawer.spawnSprite(32, 0, 6, 13, 0);
        drawer.spawnSprite(33, 2, 6, 13, 0);
        drawer.spawnSprite(36, 2);

        // This span closes at speedUpEnd(66), twenty-eight positions later. Calls from 40 through
        // 64 fall between the two literals.
        drawer.speedUpStart(38);

        drawer.spawnEnemy(40);
        drawer.spawnSprite(43, 3);
        drawer.spawnSprite(42, 2, 5, 6, 0);

        drawer.spawnEnemy(46);
        drawer.spawnSprite(50, 3);
        drawer.spawnSprite(49, 2, 5, 6, 0);

        drawer.spawnEnemy(53);
        drawer.spawnEnemy(55);

        drawer.spawnSprite(57, 3);
        // This is the three-int form. The two-int call at 63 follows it, even though its position
        // comes after the five-int calls at 61 and 62.
        drawer.spawnSprite(58, 2, 7);
        drawer.spawnSprite(63, 6);
        drawer.spawnSprite(61, 2, 5, 12, 0);
        // The fifth int 12 equals the fourth int of the call at 61 just above.
        drawer.spawnSprite(62, 0, 5, 6, 12);

        drawer.spawnSprite(64, 3);

        drawer.speedUpEnd(66);

        drawer.spawnSprite(70, 3);
        drawer.spawnSprite(69, 0, 5, 4, 0);
        drawer.spawnSprite(69, 1, 5, 4, 4);

        drawer.spawnEnemy(73);
        drawer.spawnEnemy(75);

        drawer.spawnSprite(78, 4);

        drawer.spawnSprite(80, 2, 6);

        drawer.spawnSprite(78, 4);

        // These three calls at 77 step their fifth int by the shared fourth int 2: 0, 2, 4. A
        // fourth call would need 6 typed by hand.
        drawer.spawnSprite(77, 0, 21, 2, 0);
        drawer.spawnSprite(77, 0, 21, 2, 2);
        drawer.spawnSprite(77, 0, 21, 2, 4);

        drawer.spawnSprite(84, 0, 6, 13, 0);

        drawer.spawnSprite(87, 4);
        drawer.spawnSprite(88, 2);

        drawer.spawnEnemy(89);

        drawer.spawnSprite(92, 3);
        drawer.spawnSprite(92, 0, 6, 5, 0);
        drawer.spawnSprite(92, 2, 5, 4, 5);

        drawer.spawnEnemy(95);

        // This is the one-int obstacle form, between the enemies at 95 and 99.
        drawer.spawnObstacleAt(97);

        drawer.spawnEnemy(99);

        drawer.spawnSprite(102, 2, 7);

        drawer.spawnSprite(107, 6);

        drawer.spawnSprite(105, 1, 11, 13, 0);
        // The fifth int 13 matches the fourth int of the call at 105 above.
        drawer.spawnSprite(105, 3, 6, 5, 13);

        // This is the one-int spawnSprite form, at 111. It is past the last tile run of many
        // shorter layouts.
        drawer.spawnSprite(111);

        drawer.speedUpStart(114);

        drawer.spawnEnemy(116);

        // The tiles at 118, 120 and 124 are all single positions.
        player.placeTile(118); player.placeTile(120);

        drawer.spawnEnemy(122);

        player.placeTile(124); 
        drawer.spawnSprite(128, 4);

        drawer.spawnSprite(126, 3, 11, 13, 0);

        // The enemies at 132 and 134 close the layout, six positions under its length of 140.
        drawer.spawnEnemy(132);
        drawer.spawnEnemy(134);
    }

    /**
     * Called by load for world 2, level 1. It sets a length of 65 and reaches 58 at most. It has
     * no tiles, obstacles or speed calls; everything is enemies and sprites.
     */
    private void buildTrack1() {
        player.setLength(65);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);
        // The two-int call at 11 comes before the five-int call at 10, and a five-int call at 11
        // follows. So position 11 gets both forms.
        drawer.spawnSprite(11, 2);
        drawer.spawnSprite(10, 1, 5, 6, 0);

        drawer.spawnSprite(11, 2, 5, 4, 0);
        drawer.spawnEnemy(13);
        drawer.spawnEnemy(15);
        drawer.spawnSprite(17, 2);
        drawer.spawnSprite(16, 3, 5, 4, 0);
        drawer.spawnSprite(18, 0, 5, 6, 0);
        drawer.spawnEnemy(21);
        drawer.spawnEnemy(23);
        drawer.spawnSprite(25, 3);
        drawer.spawnSprite(24, 3, 5, 9, 0);
        drawer.spawnSprite(26, 0, 5, 4, 0);
        drawer.spawnEnemy(28);
        drawer.spawnEnemy(30);
        drawer.spawnEnemy(32);
        // The two follow-up calls both take fifth int 2, the fourth int of this call, even though
        // their own fourth ints differ.
        drawer.spawnSprite(33, 0, 21, 2, 0);
        drawer.spawnSprite(34, 2, 6, 8, 2);
        drawer.spawnSprite(36, 0, 6, 5, 2);
        drawer.spawnEnemy(39);
        // This group repeats the shape of the group at 33: the follow-ups take fifth int 3,
        // matching the 3 here.
        drawer.spawnSprite(42, 0, 20, 3, 0);
        drawer.spawnSprite(43, 2, 5, 9, 3);
        drawer.spawnSprite(45, 0, 6, 8, 3);
        drawer.spawnEnemy(48);
        drawer.spawnEnemy(50);
        drawer.spawnSprite(52, 3);
        // A two-int and a five-int call share position 52, followed by a five-int call at 54.
        drawer.spawnSprite(52, 3, 5, 9, 0);
        drawer.spawnSprite(54, 0, 5, 4, 0);
        drawer.spawnEnemy(56);
        drawer.spawnEnemy(58);
    }

    /**
     * Called by load for world 2, level 2. It sets a length of 75 and reaches 70 at most. Its only
     * tiles are 66 and 67, and it has no obstacles or speed calls.
     */
    private void buildTrack2() {
        player.setLength(75);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        // The second call at 10 takes fifth int 4, which equals this call's fourth int, 4.
        drawer.spawnSprite(10, 1, 6, 4, 0);
        drawer.spawnSprite(10, 2, 5, 4, 4);

        drawer.spawnEnemy(14);

        drawer.spawnSprite(17, 3, 6, 13, 0);
        // This is a four-int call at 20, reaching a different overload from the five-int call at
        // 17 before it.
        drawer.spawnSprite(20, 0, 8, 12);

        // This call at 28 is issued before the enemies at 26, 28 and 30, and it shares position 28
        // with one of them.
        drawer.spawnSprite(28, 0, 6, 32, 12);
        drawer.spawnEnemy(26);
        drawer.spawnEnemy(28);
        drawer.spawnEnemy(30);

        drawer.spawnSprite(32, 1, 5, 6, 0);
        drawer.spawnEnemy(35);

        drawer.spawnSprite(37, 1, 5, 6, 0);
        drawer.spawnEnemy(41);

        drawer.spawnSprite(43, 2, 5, 6, 0);
        drawer.spawnEnemy(47);

        // The follow-up calls at 50 and 52 both take fifth int 3, this call's fourth int.
        drawer.spawnSprite(49, 1, 20, 3, 0);
        drawer.spawnSprite(50, 3, 6, 8, 3);
        drawer.spawnSprite(52, 1, 6, 5, 3);
        drawer.spawnEnemy(56);

        drawer.spawnSprite(59, 2, 6, 4, 0);
        drawer.spawnSprite(59, 3, 5, 4, 4);
        drawer.spawnEnemy(62);
        drawer.spawnEnemy(64);

        player.placeTile(66); player.placeTile(67);
        drawer.spawnEnemy(70);
    }

    /**
     * Called by load for world 2, level 3. It sets a length of 80, and its highest position is the
     * enemy at 75. Its tiles form two runs, 18 to 24 and 30 to 32, and it has no obstacles or
     * speed calls.
     */
    private void buildTrack3() {
        player.setLength(80);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        drawer.spawnSprite(10, 1, 5, 4, 0);
        drawer.spawnSprite(10, 2, 5, 4, 4);

        drawer.spawnEnemy(13);

        drawer.spawnSprite(16, 2, 6, 5, 0);
        drawer.spawnSprite(16, 3, 5, 4, 5);

        // These seven consecutive tiles, 18 through 24, are issued on one line. This is the
        // longest consecutive run placed anywhere in this file.
        player.placeTile(18); player.placeTile(19); player.placeTile(20); player.placeTile(21); player.placeTile(22); player.placeTile(23); player.placeTile(24);

        drawer.spawnEnemy(26);
        drawer.spawnEnemy(28);

        // This four-int call is issued after the tiles and after the enemies at 26 and 28. Its
        // position, 20, lies inside the tile run.
        drawer.spawnSprite(20, 0, 12, 12);

        player.placeTile(30); player.placeTile(31); player.placeTile(32);
        drawer.spawnEnemy(33);
        drawer.spawnEnemy(35);

        // The fifth ints 0, 4, 8 and 8 step by the shared fourth int 4. The last two calls, at 39
        // and 40, both take 8.
        drawer.spawnSprite(39, 1, 5, 4, 0);
        drawer.spawnSprite(39, 2, 5, 4, 4);
        drawer.spawnSprite(39, 0, 5, 4, 8);
        drawer.spawnSprite(40, 1, 5, 4, 8);
        drawer.spawnEnemy(43);

        // This group has the same shape as the one at 39. It uses positions 47 and 48, with one
        // call at 47 issued third.
        drawer.spawnSprite(48, 1, 5, 4, 0);
        drawer.spawnSprite(48, 0, 5, 4, 4);
        drawer.spawnSprite(47, 0, 5, 4, 8);
        drawer.spawnSprite(48, 1, 5, 4, 8);
        drawer.spawnEnemy(52);
        drawer.spawnEnemy(54);
        drawer.spawnEnemy(56);

        // Both follow-ups take fifth int 3, this call's fourth int. The group at 67 repeats the
        // shape.
        drawer.spawnSprite(58, 0, 20, 3, 0);
        drawer.spawnSprite(59, 2, 6, 8, 3);
        drawer.spawnSprite(61, 0, 6, 8, 3);
        drawer.spawnEnemy(65);

        drawer.spawnSprite(67, 0, 20, 3, 0);
        drawer.spawnSprite(68, 2, 5, 9, 3);
        drawer.spawnSprite(70, 0, 5, 9, 3);
        drawer.spawnEnemy(73);
        drawer.spawnEnemy(75);
    }

    /**
     * Called by load for world 2, level 4. It sets a length of 80 and reaches 75 at most. It has
     * one speed span, 25 to 52, and one obstacle, at 47.
     */
    private void buildTrack4() {
        player.setLength(80);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        drawer.spawnSprite(10, 1, 20, 3, 0);

        // The fifth int 3 equals the fourth int of the call at 10 above.
        drawer.spawnSprite(11, 0, 9, 9, 3);

        drawer.spawnEnemy(16);

        drawer.spawnSprite(19, 1, 5, 6, 0);
        drawer.spawnSprite(19, 2, 5, 4, 6);
        drawer.spawnEnemy(23);

        // speedUpEnd follows at 52, twenty-seven positions on. The tiles at 34 to 36 and 45 to 47
        // both lie between.
        drawer.speedUpStart(25);

        drawer.spawnEnemy(27);

        drawer.spawnSprite(29, 0, 5, 4, 0);
        drawer.spawnSprite(29, 0, 5, 4, 4);
        drawer.spawnEnemy(32);

        player.placeTile(34); player.placeTile(35); player.placeTile(36);
        drawer.spawnEnemy(38);

        drawer.spawnSprite(40, 0, 5, 4, 0);
        drawer.spawnSprite(40, 0, 5, 4, 4);
        drawer.spawnEnemy(43);

        drawer.spawnSprite(46, 2);

        // This obstacle is issued before the tiles 45, 46 and 47. Its start is the last of those
        // tiles, not the first, and its third int is 4 while the run has three tiles.
        drawer.spawnObstacleAt(47, 0, 4, 12);

        player.placeTile(45); player.placeTile(46); player.placeTile(47);

        drawer.spawnSprite(48, 0, 5, 12, 0);

        drawer.speedUpEnd(52);
        drawer.spawnEnemy(54);
        drawer.spawnEnemy(56);
        // After the speed span ends, enemies come in pairs two apart: 54–56, 63–65 and 73–75.
        drawer.spawnSprite(59, 0, 5, 12, 0);
        drawer.spawnEnemy(63);
        drawer.spawnEnemy(65);
        drawer.spawnSprite(67, 2, 5, 4, 0);
        drawer.spawnSprite(68, 3, 5, 12, 0);
        drawer.spawnEnemy(73);
        drawer.spawnEnemy(75);
    }

    /**
     * Called by load for world 2, level 5. It sets a length of 80. Its last call is the tile at
     * 75, five below that length. It has many short tile runs and no obstacles or speed calls.
     */
    private void buildTrack5() {
        player.setLength(80);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        // Enemies at 9 and 14 sit on either side of the tiles at 10, 11 and 15.
        player.placeTile(10); player.placeTile(11);
        drawer.spawnEnemy(14);
        player.placeTile(15);

        drawer.spawnEnemy(19);

        drawer.spawnSprite(22, 2, 5, 12, 0);
        drawer.spawnSprite(24, 1, 5, 9, 0);
        drawer.spawnEnemy(28);
        drawer.spawnEnemy(30);

        player.placeTile(31); player.placeTile(32); player.placeTile(33);

        // This four-int call at 32 falls inside the tile run 31 to 33 just placed.
        drawer.spawnSprite(32, 0, 6, 12);
        drawer.spawnSprite(34, 0, 5, 4, 0);
        // This call at 38 is issued before the enemy at 36 and shares position 38 with the next
        // enemy.
        drawer.spawnSprite(38, 0, 4, 32, 8);
        drawer.spawnEnemy(36);
        drawer.spawnEnemy(38);

        // The four-int call at 39 is issued before the tile at 40, and a five-int call at 40
        // follows the tile.
        drawer.spawnSprite(39, 0, 6, 12);
        player.placeTile(40);
        drawer.spawnSprite(40, 3, 5, 4, 0);

        player.placeTile(42); player.placeTile(43);

        drawer.spawnEnemy(45);
        drawer.spawnEnemy(47);

        player.placeTile(48);
        drawer.spawnSprite(50, 1, 6, 13, 0);

        drawer.spawnEnemy(54);
        drawer.spawnEnemy(56);

        // The tiles at 58 and 60 leave 59 empty. The enemy at 62 follows.
        player.placeTile(58); 

        player.placeTile(60);

        drawer.spawnEnemy(62);

        drawer.spawnSprite(65, 0, 6, 13, 0);
        drawer.spawnSprite(66, 2, 6, 13, 0);

        drawer.spawnEnemy(70);
        drawer.spawnEnemy(72);

        // The layout ends on a tile rather than an enemy.
        player.placeTile(75);
    }

    /**
     * Called by load for world 2, level 6. It sets a length of 85 and reaches 80 at most. It has
     * no tiles, obstacles or speed calls.
     */
    private void buildTrack6() {
        player.setLength(85);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        drawer.spawnSprite(10, 3, 5, 12, 0);

        drawer.spawnEnemy(15);

        drawer.spawnSprite(19, 0, 5, 12, 0);
        drawer.spawnSprite(20, 1, 5, 12, 0);

        drawer.spawnEnemy(24);
        drawer.spawnEnemy(26);
        drawer.spawnEnemy(28);

        // This three-int call at 32 is repeated as the same three ints at 71 further down.
        drawer.spawnSprite(32, 0, 7);

        // The second call's fifth int, 12, equals the shared fourth int. The pair at 74 repeats
        // this call pair exactly, 39 positions later.
        drawer.spawnSprite(35, 1, 5, 12, 0);
        drawer.spawnSprite(35, 1, 5, 6, 12);

        drawer.spawnEnemy(39);
        drawer.spawnEnemy(41);

        // Here the second call keeps fifth int 12 from the first call's fourth int, even though
        // its own fourth int is 4.
        drawer.spawnSprite(45, 2, 5, 12, 0);
        drawer.spawnSprite(45, 2, 5, 4, 12);

        drawer.spawnEnemy(49);
        drawer.spawnEnemy(51);

        // The second call at 54 takes fifth int 4, the first call's fourth int. The pair at 60
        // does the same.
        drawer.spawnSprite(54, 0, 6, 4, 0);
        drawer.spawnSprite(54, 1, 5, 4, 4);

        drawer.spawnEnemy(57);

        drawer.spawnSprite(60, 0, 5, 4, 0);
        drawer.spawnSprite(60, 1, 6, 4, 4);

        drawer.spawnEnemy(63);
        drawer.spawnEnemy(65);
        drawer.spawnEnemy(67);

        drawer.spawnSprite(71, 0, 7);

        drawer.spawnSprite(74, 1, 5, 12, 0);
        drawer.spawnSprite(74, 1, 5, 6, 12);

        drawer.spawnEnemy(78);
        drawer.spawnEnemy(80);
    }

    /**
     * Called by load for world 2, level 7. It sets a length of 85 and reaches 76 at most. It has
     * no tiles, obstacles or speed calls.
     */
    private void buildTrack7() {
        player.setLength(85);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        // The pair at 10 with fifth ints 0 and 4 recurs at 17 and 24. In those later pairs the
        // second call's fourth int is 6 instead of 4.
        drawer.spawnSprite(10, 2, 5, 4, 0);
        drawer.spawnSprite(10, 2, 5, 4, 4);

        drawer.spawnEnemy(13);
        drawer.spawnEnemy(15);

        drawer.spawnSprite(17, 2, 5, 4, 0);
        drawer.spawnSprite(17, 2, 5, 6, 4);

        drawer.spawnEnemy(20);
        drawer.spawnEnemy(22);
        drawer.spawnSprite(24, 2, 5, 4, 0);
        drawer.spawnSprite(24, 2, 5, 6, 4);
        drawer.spawnEnemy(27);
        drawer.spawnEnemy(29);
        drawer.spawnEnemy(31);

        drawer.spawnSprite(35, 0, 7);

        drawer.spawnSprite(38, 1, 5, 12, 0);
        drawer.spawnSprite(38, 1, 5, 6, 12);
        drawer.spawnEnemy(43);
        drawer.spawnEnemy(45);
        // A three-int call between the enemies at 45 and the five-int pair at 51.
        drawer.spawnSprite(47, 3, 7);

        drawer.spawnSprite(51, 0, 5, 12, 0);
        drawer.spawnSprite(51, 0, 5, 6, 12);
        drawer.spawnEnemy(57);
        drawer.spawnEnemy(59);

        // Two five-int calls at 62 and 66 both have fifth int 0. The three-int call at 65 is
        // issued after them, out of position order.
        drawer.spawnSprite(62, 1, 14, 8, 0);

        drawer.spawnSprite(66, 0, 14, 8, 0);

        drawer.spawnSprite(65, 2, 8);

        drawer.spawnEnemy(74);
        drawer.spawnEnemy(76);
    }

    /**
     * Called by load for world 1, level 8. It sets a length of 80, and its last call is the tile
     * at 72. Its two four-tile runs, 36–39 and 42–45, bracket a sprite at 40, and one obstacle at
     * 37 follows them.
     */
    private void buildTrack8() {
        player.setLength(80);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        drawer.spawnSprite(10, 1, 14, 8, 0);

        drawer.spawnEnemy(16);

        player.placeTile(17); player.placeTile(18);
        drawer.spawnEnemy(21);
        drawer.spawnEnemy(23);
        drawer.spawnEnemy(25);

        // This call at 23 is issued after the enemies at 21, 23 and 25, and it shares position 23
        // with one of them.
        drawer.spawnSprite(23, 0, 8, 32, 8);

        drawer.spawnSprite(27, 2, 14, 8, 0);
        drawer.spawnEnemy(33);

        player.placeTile(36); player.placeTile(37); player.placeTile(38); player.placeTile(39); 
        drawer.spawnSprite(40, 1, 6, 8, 0);

        player.placeTile(42); player.placeTile(43); player.placeTile(44); player.placeTile(45);

        // A two-int sprite and the obstacle both use position 37, which lies inside the tile run
        // 36 to 39.
        drawer.spawnSprite(37, 4);
        drawer.spawnObstacleAt(37, 0, 8, 9);

        drawer.spawnEnemy(48);

        drawer.spawnSprite(49, 3, 14, 8, 0);

        // The fifth int 8 equals the fourth int of the call at 49 just above.
        drawer.spawnSprite(51, 2, 5, 6, 8);
        drawer.spawnSprite(52, 4);

        drawer.spawnEnemy(55);

        drawer.spawnSprite(57, 3, 6, 5, 0);

        drawer.spawnSprite(59, 1, 5, 6, 0);
        drawer.spawnEnemy(61);

        drawer.spawnEnemy(63);
        // The fifth int 5 on the next call matches this call's fourth int. The call at 66 resets
        // to 0.
        drawer.spawnSprite(64, 3, 6, 5, 0);
        drawer.spawnSprite(65, 0, 5, 6, 5);
        drawer.spawnSprite(66, 1, 5, 6, 0);
        drawer.spawnEnemy(70);

        player.placeTile(72);
    }

    /**
     * Called by load for world 2, level 8. It sets a length of 85 and reaches 77 at most. Its four
     * tiles are single positions: 10, 13, 35 and 38. It has no obstacles or speed calls.
     */
    private void buildTrack9() {
        player.setLength(85);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        player.placeTile(10);
        player.placeTile(13);

        drawer.spawnEnemy(14);
        drawer.spawnEnemy(16);

        drawer.spawnSprite(20, 0, 14, 8, 0);

        drawer.spawnSprite(24, 0, 14, 8, 0);

        // The three-int calls at 20 and 25 are issued after the five-int calls at 20 and 24. A
        // two-int call at 23 sits between them.
        drawer.spawnSprite(20, 0, 8);
        drawer.spawnSprite(23, 5);
        drawer.spawnSprite(25, 2, 8);

        drawer.spawnSprite(30, 2, 5, 4, 0);
        drawer.spawnSprite(31, 4);
        drawer.spawnSprite(32, 2);
        drawer.spawnEnemy(33);

        player.placeTile(35); 
        player.placeTile(38);

        drawer.spawnEnemy(40);

        drawer.spawnSprite(43, 0, 14, 8, 0);
        // The fifth int 8 equals the fourth int of the call at 43. The pair at 51 and 53 repeats
        // this.
        drawer.spawnSprite(44, 2, 5, 4, 8);

        drawer.spawnEnemy(49);

        drawer.spawnSprite(51, 3, 14, 8, 0);
        drawer.spawnSprite(53, 1, 5, 6, 8);

        drawer.spawnEnemy(57);
        drawer.spawnEnemy(59);

        drawer.spawnSprite(65, 1, 8);
        drawer.spawnSprite(70, 6);

        // The fifth ints 0, 8, 14 and 14 follow a running sum: 0, then 8, then 8 + 6. The last two
        // calls share 14.
        drawer.spawnSprite(68, 0, 14, 8, 0);
        drawer.spawnSprite(68, 1, 12, 6, 8);
        drawer.spawnSprite(68, 2, 5, 4, 14);
        drawer.spawnSprite(69, 3, 5, 4, 14);

        drawer.spawnEnemy(75);
        drawer.spawnEnemy(77);
    }

    /**
     * Called by load for world 1, level 9. It sets a length of 85 and reaches 82 at most. It has
     * one obstacle, at 43, and no speed calls.
     */
    private void buildTrack10() {
        player.setLength(85);
        drawer.spawnEnemy(8);

        drawer.spawnSprite(10, 0, 20, 3, 0);

        // Both follow-up calls take fifth int 3, the fourth int of the call at 10.
        drawer.spawnSprite(10, 3, 6, 4, 3);

        drawer.spawnSprite(13, 2, 6, 8, 3);

        // The tiles at 11 to 13 are issued after the sprite calls that cover positions 10 and 13.
        player.placeTile(11); player.placeTile(12); player.placeTile(13);

        drawer.spawnEnemy(16);

        drawer.spawnSprite(20, 3);
        // This call at 22 is issued before the enemy at 22, and the two share that position.
        drawer.spawnSprite(22, 0, 8, 32, 12);

        drawer.spawnEnemy(22);

        player.placeTile(24); player.placeTile(25); player.placeTile(26); player.placeTile(27); 

        drawer.spawnEnemy(28);
        drawer.spawnEnemy(30);

        drawer.spawnSprite(31, 0, 14, 8, 0);

        drawer.spawnSprite(32, 2, 5, 6, 8);

        drawer.spawnEnemy(38);

        drawer.spawnEnemy(40);

        // This obstacle at 43 is issued before the sprite calls at 42 and 45 on either side of it.
        drawer.spawnObstacleAt(43, 3, 4, 17);
        drawer.spawnSprite(42, 1, 11, 13, 0);
        drawer.spawnSprite(45, 0, 11, 13, 0);

        drawer.spawnEnemy(51);

        player.placeTile(53); player.placeTile(54);
        // The five-int call with middle ints 11 and 13, followed two positions later by the
        // two-int call with second int 4, repeats at 54/56, 64/66 and 74/76. Each is preceded by
        // enemies ten positions apart: 60/62 and 70/72.
        drawer.spawnSprite(54, 3, 11, 13, 0);
        drawer.spawnSprite(56, 4);

        drawer.spawnEnemy(60);
        drawer.spawnEnemy(62);

        drawer.spawnSprite(64, 2, 11, 13, 0);

        drawer.spawnSprite(66, 4);

        drawer.spawnEnemy(70);
        drawer.spawnEnemy(72);

        drawer.spawnSprite(74, 2, 11, 13, 0);

        drawer.spawnSprite(76, 4);

        drawer.spawnEnemy(80);
        drawer.spawnEnemy(82);
    }

    /**
     * Called by load for world 2, level 9. It sets a length of 85 and reaches 80 at most. It has
     * one obstacle, at 36, and no speed calls.
     */
    private void buildTrack11() {
        player.setLength(85);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        drawer.spawnSprite(11, 1, 5, 4, 0);
        // This call at 10 is issued after the call at 11 and takes fifth int 4 from that call's
        // fourth int.
        drawer.spawnSprite(10, 2, 20, 3, 4);

        drawer.spawnSprite(13, 2, 5, 4, 0);

        drawer.spawnEnemy(16);
        drawer.spawnEnemy(18);

        drawer.spawnSprite(20, 2, 5, 4, 0);
        drawer.spawnSprite(21, 3, 5, 4, 0);
        // The second call at 21 takes fifth int 4, the fourth int of the first call at 21. The
        // call at 20 before them stays at 0.
        drawer.spawnSprite(21, 0, 5, 4, 4);

        drawer.spawnEnemy(24);

        drawer.spawnSprite(26, 2, 5, 4, 0);
        drawer.spawnSprite(27, 3, 5, 4, 0);
        drawer.spawnSprite(27, 0, 5, 6, 4);

        drawer.spawnEnemy(30);

        drawer.spawnSprite(35, 0, 14, 8, 0);
        // The fifth int 8 equals the shared fourth int 8. The obstacle at 36 follows both.
        drawer.spawnSprite(35, 0, 14, 8, 8);
        drawer.spawnObstacleAt(36, 0, 3, 16);

        drawer.spawnEnemy(42);
        drawer.spawnEnemy(44);

        // A four-int call at 47 is issued before the tiles at 45 and 46. The two five-int calls at
        // 47 that follow take fifth ints 0 and 5.
        drawer.spawnSprite(47, 0, 8, 12);
        player.placeTile(45);
        player.placeTile(46);
        drawer.spawnSprite(47, 0, 6, 5, 0);
        drawer.spawnSprite(47, 0, 5, 6, 5);

        drawer.spawnEnemy(51);

        player.placeTile(54); 

        drawer.spawnEnemy(57);

        drawer.spawnSprite(60, 0, 6, 12);

        drawer.spawnSprite(61, 0, 11, 11, 0);

        drawer.spawnEnemy(66);
        drawer.spawnEnemy(68);

        drawer.spawnSprite(71, 3, 14, 8, 0);

        drawer.spawnEnemy(78);
        drawer.spawnEnemy(80);
    }

    /**
     * Called by load for world 2, level 10. It sets a length of 90 and reaches 83 at most. It has
     * one speed span, 26 to 66, and two short tile groups.
     */
    private void buildTrack12() {
        player.setLength(90);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        // These five calls at 10, 12 and 14 are repeated at 29, 31 and 33, nineteen positions
        // later. The second ints 3, 2 and 1 are kept, so a change to one block must be copied to
        // the other.
        drawer.spawnSprite(10, 3, 6, 8, 0);
        drawer.spawnSprite(12, 4);
        drawer.spawnSprite(12, 2, 6, 8, 0);
        drawer.spawnSprite(14, 4);
        drawer.spawnSprite(14, 1, 6, 8, 0);

        drawer.spawnEnemy(17);

        drawer.spawnSprite(18, 2);

        // The tiles at 19 and 22 are single positions. Two-int sprite calls sit just before 19 and
        // just after 22.
        player.placeTile(19); player.placeTile(22); 

        drawer.spawnSprite(23, 2);

        drawer.spawnEnemy(24);

        // speedUpEnd follows at 66, forty positions on. The repeated block at 29–33 lies between.
        drawer.speedUpStart(26);

        drawer.spawnEnemy(28);

        drawer.spawnSprite(29, 3, 6, 8, 0);
        drawer.spawnSprite(31, 4);
        drawer.spawnSprite(31, 2, 6, 8, 0);
        drawer.spawnSprite(33, 4);
        drawer.spawnSprite(33, 1, 6, 8, 0);

        drawer.spawnEnemy(36);

        drawer.spawnSprite(38, 2, 5, 6, 0);

        drawer.spawnEnemy(41);
        drawer.spawnEnemy(43);

        drawer.spawnSprite(44, 3, 5, 4, 0);
        drawer.spawnSprite(44, 3, 5, 4, 4);

        drawer.spawnEnemy(47);
        drawer.spawnEnemy(49);

        drawer.spawnSprite(52, 0, 6, 13, 0);
        drawer.spawnSprite(55, 0, 8);

        drawer.spawnSprite(58, 0, 6, 13, 0);

        drawer.spawnSprite(59, 2, 6, 13, 0);

        drawer.spawnEnemy(64);
        drawer.speedUpEnd(66);

        drawer.spawnEnemy(68);

        // This four-int call at 71 is issued before the tiles at 70 and 72, which sit on either
        // side of it.
        drawer.spawnSprite(71, 0, 5, 12);
        player.placeTile(70);

        player.placeTile(72); 

        drawer.spawnEnemy(74);

        drawer.spawnEnemy(76);

        drawer.spawnSprite(78, 0, 6, 4, 0);

        drawer.spawnEnemy(81);
        drawer.spawnEnemy(83);
    }

    /**
     * Called by load for world 1, level 11. It sets a length of 85 and reaches 79 at most. It has
     * no tiles, obstacles or speed calls.
     */
    private void buildTrack13() {
        player.setLength(85);
        drawer.spawnEnemy(8);

        drawer.spawnSprite(10, 0, 6, 8, 0);
        drawer.spawnSprite(10, 0, 5, 4, 8);

        drawer.spawnEnemy(14);
        drawer.spawnEnemy(16);

        drawer.spawnSprite(19, 0, 6, 8, 0);
        drawer.spawnSprite(19, 0, 5, 6, 8);

        drawer.spawnEnemy(23);

        // The fifth ints 0, 4 and 10 are running sums of the fourth ints 4 and 6. The group at 73
        // repeats this.
        drawer.spawnSprite(26, 2, 6, 4, 0);
        drawer.spawnSprite(26, 3, 5, 6, 4);
        drawer.spawnSprite(27, 0, 5, 4, 10);

        drawer.spawnEnemy(31);

        drawer.spawnSprite(34, 1, 5, 6, 0);

        drawer.spawnEnemy(37);

        drawer.spawnSprite(40, 1, 11, 11, 0);

        drawer.spawnEnemy(45);
        drawer.spawnEnemy(47);

        // The calls at 50 take fifth ints 4 and 8, stepping by the shared fourth int 4. The calls
        // at 49 and 51 both stay at 0.
        drawer.spawnSprite(49, 3, 5, 4, 0);
        drawer.spawnSprite(51, 0, 5, 4, 0);
        drawer.spawnSprite(50, 2, 6, 4, 4);
        drawer.spawnSprite(50, 2, 6, 4, 8);

        drawer.spawnEnemy(55);

        // The fifth int 8 on the next call equals this call's fourth int.
        drawer.spawnSprite(58, 1, 14, 8, 0);
        drawer.spawnSprite(58, 3, 5, 6, 8);

        drawer.spawnEnemy(63);

        drawer.spawnSprite(66, 3, 5, 6, 0);

        drawer.spawnEnemy(70);
        drawer.spawnEnemy(72);

        drawer.spawnSprite(73, 2, 6, 4, 0);
        drawer.spawnSprite(73, 3, 5, 6, 4);
        drawer.spawnSprite(74, 1, 5, 4, 10);

        drawer.spawnEnemy(79);
    }

    /**
     * Called by load for world 2, level 11. It sets a length of 90 and reaches 82 at most. It
     * opens a speed span at 11, the earliest speed call in the file, and ends it at 32. It has one
     * obstacle, at 60.
     */
    private void buildTrack14() {
        player.setLength(90);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        drawer.speedUpStart(11);

        drawer.spawnEnemy(13);

        drawer.spawnSprite(16, 4);
        // The fifth int 8 on the next call equals this call's fourth int. The pair at 25 uses 6.
        drawer.spawnSprite(15, 2, 6, 8, 0);
        drawer.spawnSprite(16, 0, 5, 6, 8);

        drawer.spawnEnemy(20);
        drawer.spawnEnemy(22);

        drawer.spawnSprite(26, 4);
        drawer.spawnSprite(25, 3, 5, 6, 0);
        drawer.spawnSprite(25, 2, 6, 8, 6);

        drawer.spawnEnemy(30);

        drawer.speedUpEnd(32);

        player.placeTile(33); 
        drawer.spawnSprite(34, 0, 5, 6, 0);
        drawer.spawnSprite(34, 0, 5, 4, 6);

        drawer.spawnEnemy(37);
        drawer.spawnEnemy(39);
        drawer.spawnEnemy(41);

        // This call at 38 is issued after the enemies at 37, 39 and 41, so it lies within their
        // range.
        drawer.spawnSprite(38, 3, 8, 32, 7);

        drawer.spawnSprite(43, 1, 5, 4, 0);

        // This call at 42 takes fifth int 4, the fourth int of the call at 43 above. It is issued
        // between calls at 43 and 45.
        drawer.spawnSprite(42, 2, 20, 3, 4);
        drawer.spawnSprite(45, 2, 5, 4, 0);

        drawer.spawnEnemy(48);
        drawer.spawnEnemy(50);
        drawer.spawnEnemy(52);

        drawer.spawnSprite(49, 3, 8, 32, 6);

        drawer.spawnSprite(54, 1, 6, 8, 0);
        drawer.spawnSprite(56, 0, 6, 8, 0);
        drawer.spawnSprite(57, 2, 6, 8, 0);

        // This obstacle comes before the tiles 60 to 62. Its start, 60, and third int, 3, equal
        // the first tile and the run's size.
        drawer.spawnObstacleAt(60, 0, 3, 0);

        player.placeTile(60); player.placeTile(61); player.placeTile(62);

        // The two calls with fourth int 32, at 61 and 63, both take fifth int 6.
        drawer.spawnSprite(61, 0, 8, 32, 6);

        drawer.spawnSprite(63, 0, 4, 32, 6);

        drawer.spawnEnemy(64);

        drawer.spawnSprite(66, 0, 6, 8, 0);

        drawer.spawnSprite(67, 2, 5, 4, 0);

        drawer.spawnEnemy(70);
        drawer.spawnEnemy(72);

        drawer.spawnSprite(73, 3, 5, 9, 0);

        drawer.spawnSprite(75, 0, 5, 4, 0);

        drawer.spawnEnemy(78);
        drawer.spawnEnemy(80);
        drawer.spawnEnemy(82);
    }

    /**
     * Called by load for world 1, level 12. It sets a length of 90, and its last call is a sprite
     * at 84. It has one obstacle, at 39, and no speed calls.
     */
    private void buildTrack15() {
        player.setLength(90);
        drawer.spawnEnemy(8);

        drawer.spawnSprite(10, 0, 11, 11, 0);

        drawer.spawnSprite(13, 0, 5, 9, 0);

        drawer.spawnEnemy(16);

        drawer.spawnSprite(18, 1, 5, 6, 0);

        // Tile 20, a two-int sprite at 21 and then tile 21 are issued in that order. So the sprite
        // and the second tile share position 21.
        player.placeTile(20); 
        drawer.spawnSprite(21, 4);
        player.placeTile(21); 

        drawer.spawnSprite(22, 0, 5, 6, 0);

        drawer.spawnEnemy(24);

        drawer.spawnSprite(27, 1, 5, 6, 0);
        drawer.spawnSprite(28, 2, 14, 8, 0);

        drawer.spawnEnemy(34);

        // Tiles 35 to 38 are followed by an obstacle at 39, one past the last tile of the run.
        player.placeTile(35); player.placeTile(36); player.placeTile(37); player.placeTile(38); 

        drawer.spawnObstacleAt(39, 1, 3, 17);

        drawer.spawnEnemy(40);

        drawer.spawnSprite(42, 2, 6, 8, 0);
        drawer.spawnSprite(44, 2);

        drawer.spawnEnemy(45);

        // The pair at 49/50 repeats at 58/59 with a different second int on the second call. Each
        // pair is followed by an enemy six positions after its first call.
        drawer.spawnSprite(49, 0, 5, 9, 0);
        drawer.spawnSprite(50, 1, 11, 11, 0);

        drawer.spawnEnemy(55);

        drawer.spawnSprite(58, 0, 5, 9, 0);
        drawer.spawnSprite(59, 2, 11, 11, 0);

        drawer.spawnEnemy(64);

        drawer.spawnSprite(67, 0, 6, 8, 0);

        drawer.spawnEnemy(70);
        drawer.spawnEnemy(72);

        drawer.spawnSprite(75, 0, 5, 6, 0);

        drawer.spawnEnemy(78);
        drawer.spawnEnemy(80);

        drawer.spawnSprite(82, 3, 5, 9, 0);
        drawer.spawnSprite(84, 0, 5, 9, 0);
    }

    /**
     * Called by load for world 2, level 12. It sets a length of 95, and its last call is the tile
     * at 84. It has one obstacle, at 24, and no speed calls.
     */
    private void buildTrack16() {
        player.setLength(95);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        player.placeTile(10); 

        drawer.spawnSprite(11, 1, 5, 6, 0);
        drawer.spawnSprite(11, 2, 5, 4, 6);
        player.placeTile(13); 

        drawer.spawnEnemy(14);
        drawer.spawnEnemy(16);

        drawer.spawnSprite(18, 0, 5, 6, 0);
        drawer.spawnSprite(18, 3, 5, 4, 6);

        drawer.spawnEnemy(21);

        // This obstacle at 24 is issued before a sprite at 25 whose fifth int is 17. The sprites
        // at 24 to 26 follow.
        drawer.spawnObstacleAt(24, 0, 4, 12);
        drawer.spawnSprite(25, 0, 8, 32, 17);

        drawer.spawnSprite(24, 3, 5, 6, 0);
        // The fifth int 6 equals the fourth int of the call at 24 above.
        drawer.spawnSprite(25, 1, 6, 4, 6);
        drawer.spawnSprite(26, 0, 5, 4, 0);
        drawer.spawnSprite(29, 1);

        drawer.spawnSprite(32, 1);

        // This four-int call at 33 is followed by two pairs at 35 and 36. Each pair takes fifth
        // ints 0 and 6, the 6 matching its first call's fourth int.
        drawer.spawnSprite(33, 0, 7, 16);
        drawer.spawnSprite(35, 0, 5, 6, 0);
        drawer.spawnSprite(35, 0, 5, 9, 6);
        drawer.spawnSprite(36, 1, 5, 6, 0);
        drawer.spawnSprite(36, 1, 5, 9, 6);

        drawer.spawnSprite(40, 0, 6, 32, 13);

        drawer.spawnSprite(39, 1);

        drawer.spawnEnemy(41);
        drawer.spawnEnemy(43);
        drawer.spawnEnemy(45);

        drawer.spawnSprite(49, 0, 7);

        // The second call's fifth int, 12, matches this call's fourth int. The pair at 74 repeats
        // the pattern.
        drawer.spawnSprite(52, 1, 5, 12, 0);
        drawer.spawnSprite(52, 0, 5, 6, 12);
        drawer.spawnSprite(54, 4);
        drawer.spawnSprite(55, 2);

        drawer.spawnEnemy(56);
        drawer.spawnEnemy(58);

        // The tiles at 60 and 62 bracket a two-int sprite at 61.
        player.placeTile(60); 
        drawer.spawnSprite(61, 2);

        player.placeTile(62); 

        drawer.spawnEnemy(64);

        drawer.spawnSprite(66, 2, 5, 6, 0);

        drawer.spawnEnemy(70);

        drawer.spawnSprite(72, 3);

        drawer.spawnSprite(74, 1, 5, 12, 0);
        drawer.spawnSprite(74, 2, 6, 4, 12);

        drawer.spawnSprite(77, 3);

        drawer.spawnEnemy(78);
        drawer.spawnEnemy(80);

        player.placeTile(84); 
    }

    /**
     * Called by load for world 1, level 13. It sets a length of 95 and reaches 91 at most. It has
     * one closed speed span, 29 to 48, and no tiles or obstacles.
     */
    private void buildTrack17() {
        player.setLength(95);
        drawer.spawnEnemy(8);

        // In this group of five calls, the three middle calls take fifth int 6, the fourth int of
        // the call at 10. The last call resets to 0.
        drawer.spawnSprite(10, 0, 5, 6, 0);
        drawer.spawnSprite(10, 3, 5, 4, 6);
        drawer.spawnSprite(12, 0, 5, 4, 6);
        drawer.spawnSprite(13, 1, 5, 4, 6);
        drawer.spawnSprite(14, 0, 5, 6, 0);
        drawer.spawnSprite(12, 4);

        drawer.spawnEnemy(16);

        drawer.spawnSprite(19, 0, 5, 6, 0);

        drawer.spawnEnemy(22);
        drawer.spawnEnemy(24);

        // This call at 22 is issued after the enemies at 22 and 24 and shares position 22 with one
        // of them.
        drawer.spawnSprite(22, 1, 6, 32, 11);

        drawer.spawnSprite(26, 0, 5, 6, 0);

        // speedUpEnd comes at 48, nineteen positions later.
        drawer.speedUpStart(29);

        drawer.spawnSprite(31, 3, 5, 6, 0);

        drawer.spawnEnemy(35);
        drawer.spawnEnemy(37);

        drawer.spawnSprite(36, 1, 6, 32, 10);

        drawer.spawnSprite(40, 0, 5, 6, 0);

        drawer.spawnEnemy(43);

        drawer.spawnSprite(45, 2, 5, 6, 0);

        drawer.speedUpEnd(48);

        drawer.spawnEnemy(50);

        drawer.spawnSprite(55, 0, 5, 6, 0);

        // This call at 54 is issued after the call at 55. It takes fifth int 6, that call's fourth
        // int.
        drawer.spawnSprite(54, 0, 12, 6, 6);

        drawer.spawnEnemy(59);

        drawer.spawnSprite(63, 4);

        // The fifth int 6 on the next call matches this call's fourth int.
        drawer.spawnSprite(62, 1, 12, 6, 0);
        drawer.spawnSprite(62, 2, 5, 4, 6);

        drawer.spawnEnemy(68);
        drawer.speedUpStart(69);
        drawer.spawnEnemy(70);

        drawer.spawnSprite(74, 4);

        // This group nearly repeats the one at 10 to 14, shifted by 62. The last call is moved to
        // 75 and takes second int 1 instead of 0.
        drawer.spawnSprite(72, 0, 5, 6, 0);
        drawer.spawnSprite(72, 3, 5, 4, 6);
        drawer.spawnSprite(74, 0, 5, 4, 6);
        drawer.spawnSprite(75, 1, 5, 4, 6);
        drawer.spawnSprite(75, 1, 5, 6, 0);

        drawer.spawnEnemy(79);

        drawer.spawnSprite(82, 2);
        drawer.spawnSprite(81, 1, 5, 6, 0);

        drawer.spawnEnemy(84);

        drawer.spawnSprite(88, 2);

        drawer.spawnSprite(87, 2, 5, 6, 0);

        drawer.spawnEnemy(91);
    }

    /**
     * Called by load for world 2, level 13. It sets a length of 95 and reaches 85 at most. It has
     * one obstacle, at 51, and no tiles or speed calls.
     */
    private void buildTrack18() {
        player.setLength(95);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        drawer.spawnSprite(12, 4);
        drawer.spawnSprite(14, 0, 8);
        drawer.spawnSprite(18, 6);

        // The second call at 18 takes fifth int 12, the shared fourth int.
        drawer.spawnSprite(18, 0, 5, 12, 0);
        drawer.spawnSprite(18, 0, 5, 12, 12);
        drawer.spawnSprite(20, 4);

        drawer.spawnSprite(21, 2);

        drawer.spawnEnemy(22);
        drawer.spawnEnemy(24);

        drawer.spawnSprite(27, 3);
        drawer.spawnSprite(28, 0, 7);

        drawer.spawnSprite(30, 2, 5, 12, 0);
        drawer.spawnSprite(30, 3, 5, 6, 12);

        drawer.spawnSprite(31, 5);
        drawer.spawnSprite(33, 2);

        drawer.spawnEnemy(35);
        drawer.spawnSprite(38, 3);
        drawer.spawnSprite(38, 0, 5, 6, 0);

        drawer.spawnEnemy(41);
        drawer.spawnSprite(44, 3);

        drawer.spawnSprite(43, 3, 5, 4, 0);
        drawer.spawnSprite(43, 3, 5, 6, 4);
        drawer.spawnEnemy(46);
        drawer.spawnEnemy(48);
        // The call at 52 is issued after those at 51 and 53. It takes fifth int 12, their fourth
        // int.
        drawer.spawnSprite(51, 0, 5, 12, 0);
        drawer.spawnSprite(53, 0, 5, 12, 0);
        drawer.spawnSprite(52, 0, 12, 6, 12);

        drawer.spawnObstacleAt(51, 2, 4, 18);

        drawer.spawnSprite(56, 4);
        drawer.spawnSprite(57, 2);

        drawer.spawnEnemy(59);
        drawer.spawnEnemy(61);

        drawer.spawnSprite(63, 0, 5, 9, 0);
        // This call at 66 is issued before the enemy at 66 and shares that position with it.
        drawer.spawnSprite(66, 0, 6, 32, 10);

        drawer.spawnEnemy(66);
        drawer.spawnEnemy(68);
        drawer.spawnSprite(70, 0, 5, 9, 0);

        drawer.spawnEnemy(73);
        drawer.spawnEnemy(75);

        drawer.spawnSprite(78, 4);

        // The fifth int 6 on the second call matches this call's fourth int.
        drawer.spawnSprite(77, 0, 12, 6, 0);
        drawer.spawnSprite(77, 3, 12, 6, 6);

        drawer.spawnSprite(80, 4);

        drawer.spawnEnemy(83);
        drawer.spawnEnemy(85);
    }

    /**
     * Called by load for world 1, level 14. It sets a length of 95 and reaches 91 at most. It has
     * three obstacles and no speed calls.
     */
    private void buildTrack19() {
        player.setLength(95);
        drawer.spawnEnemy(8);
        drawer.spawnEnemy(10);
        drawer.spawnEnemy(12);

        // This call at 10 is issued after the enemies at 8, 10 and 12 and shares position 10 with
        // one of them.
        drawer.spawnSprite(10, 0, 6, 32, 10);

        drawer.spawnSprite(13, 1, 5, 6, 0);
        drawer.spawnSprite(14, 0, 5, 6, 6);
        drawer.spawnSprite(15, 1, 5, 4, 6);
        drawer.spawnSprite(16, 0, 5, 6, 0);
        drawer.spawnSprite(16, 4);

        drawer.spawnEnemy(19);
        drawer.spawnEnemy(21);

        // This obstacle at 22 is issued before the tiles 22 to 24. Its start and its third int, 3,
        // equal the first tile and the run's size.
        drawer.spawnObstacleAt(22, 0, 3, 0);

        drawer.spawnSprite(22, 2, 8, 32, 6);

        player.placeTile(22); player.placeTile(23); player.placeTile(24);

        drawer.spawnEnemy(25);

        drawer.spawnSprite(27, 3, 5, 6, 0);

        drawer.spawnSprite(28, 4);
        drawer.spawnSprite(30, 4);

        drawer.spawnSprite(29, 3, 5, 6, 0);

        drawer.spawnEnemy(34);
        drawer.spawnEnemy(36);

        drawer.spawnSprite(38, 0, 5, 6, 0);

        // This obstacle at 40 has no tiles near it.
        drawer.spawnObstacleAt(40, 0, 4, 4);

        drawer.spawnSprite(41, 0, 8, 32, 8);

        drawer.spawnEnemy(44);
        drawer.spawnEnemy(46);

        drawer.spawnSprite(50, 4);
        drawer.spawnSprite(49, 1, 11, 11, 0);
        drawer.spawnSprite(50, 0, 6, 4, 11);

        drawer.spawnEnemy(55);

        drawer.spawnSprite(57, 3, 5, 4, 0);
        drawer.spawnSprite(57, 3, 5, 4, 4);

        drawer.spawnSprite(58, 2);

        drawer.spawnEnemy(60);
        drawer.spawnEnemy(62);

        drawer.spawnSprite(64, 3, 20, 3, 0);
        // The fifth ints 3 and 12 follow a running sum: 3 is the first call's fourth int, and 12
        // is 3 + 9.
        drawer.spawnSprite(66, 0, 9, 9, 3);

        drawer.spawnSprite(66, 3, 5, 4, 12);

        drawer.spawnEnemy(71);

        // This obstacle at 73 sits one position before the tiles 74 to 76 and has third int 3.
        drawer.spawnObstacleAt(73, 2, 3, 8);

        drawer.spawnSprite(76, 4);
        player.placeTile(74); 
        player.placeTile(75); player.placeTile(76); 

        drawer.spawnEnemy(79);
        drawer.spawnEnemy(81);
        drawer.spawnEnemy(83);

        // The tiles at 84, 87 and 88 leave 85 and 86 empty.
        player.placeTile(84); 
        player.placeTile(87); player.placeTile(88); 

        drawer.spawnEnemy(89);
        drawer.spawnEnemy(91);
    }

    /**
     * Called by load for world 2, level 14. It sets a length of 95, and its last call is the tile
     * at 88. It has one speed span, 45 to 72, and two obstacles.
     */
    private void buildTrack20() {
        player.setLength(95);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        drawer.spawnSprite(10, 3);

        // The fifth ints 0, 2, 2 and 8 are running sums: 2 is this call's fourth int, and 8 is 2 +
        // 6.
        drawer.spawnSprite(11, 0, 21, 2, 0);
        drawer.spawnSprite(11, 3, 5, 6, 2);
        drawer.spawnSprite(14, 1, 5, 6, 2);
        drawer.spawnSprite(11, 0, 21, 2, 8);

        drawer.spawnObstacleAt(14, 0, 3, 12);

        drawer.spawnSprite(18, 2);

        drawer.spawnEnemy(19);
        drawer.spawnSprite(21, 2);

        // This four-int call at 22 sits between two-int sprites at 21 and a five-int call at 23.
        drawer.spawnSprite(22, 0, 10, 16);

        drawer.spawnSprite(23, 3, 6, 13, 0);
        drawer.spawnEnemy(29);

        drawer.spawnSprite(32, 1, 6, 4, 0);

        drawer.spawnSprite(33, 3, 6, 13, 0);

        drawer.spawnEnemy(37);

        drawer.spawnSprite(40, 2, 6, 8, 0);

        player.placeTile(42); 

        drawer.spawnEnemy(43);

        // speedUpEnd follows at 72, twenty-seven positions on. The obstacle at 65 lies between.
        drawer.speedUpStart(45);

        drawer.spawnEnemy(47);

        // The two-int call at 53 is issued before the three-int call at 50, against position
        // order.
        drawer.spawnSprite(53, 6);
        drawer.spawnSprite(50, 0, 7);

        drawer.spawnSprite(53, 2, 5, 12, 0);
        drawer.spawnSprite(53, 1, 6, 5, 12);

        drawer.spawnEnemy(57);

        drawer.spawnSprite(61, 4);
        drawer.spawnSprite(60, 2, 5, 9, 0);
        drawer.spawnSprite(62, 0, 5, 9, 0);

        drawer.spawnObstacleAt(65, 0, 3, 8);

        drawer.spawnSprite(69, 1);
        drawer.spawnEnemy(70);
        drawer.speedUpEnd(72);
        drawer.spawnEnemy(74);

        player.placeTile(76); 

        drawer.spawnSprite(78, 0, 9, 9, 0);
        drawer.spawnSprite(78, 2, 6, 5, 9);

        drawer.spawnEnemy(84);
        drawer.spawnEnemy(86);

        player.placeTile(88); 
    }

    /**
     * Called by load for world 1, level 15. It sets a length of 95 and reaches 88 at most. It has
     * one speed span, 38 to 72, and two obstacles back to back at 22 and 23.
     */
    private void buildTrack21() {
        player.setLength(95);
        drawer.spawnEnemy(7);
        drawer.spawnEnemy(9);

        drawer.spawnSprite(10, 3, 6, 5, 0);

        drawer.spawnEnemy(14);

        drawer.spawnSprite(15, 3, 6, 5, 0);

        drawer.spawnEnemy(19);

        // Two obstacles at 22 and 23, with different ints, are followed by the tiles 24 to 26.
        drawer.spawnObstacleAt(22, 1, 8, 16);

        drawer.spawnObstacleAt(23, 0, 3, 12);

        player.placeTile(24); player.placeTile(25); player.placeTile(26); 

        drawer.spawnEnemy(29);

        drawer.spawnSprite(30, 2, 5, 6, 0);

        drawer.spawnEnemy(34);
        drawer.spawnEnemy(36);

        drawer.spawnSprite(35, 2, 6, 32, 8);

        drawer.speedUpStart(38);

        // Three rounds of a tile, a two-int sprite with second int 2, and an enemy follow:
        // 40/42/44, 45/48/50 and 51/54/56. The gaps inside each round differ.
        player.placeTile(40); 

        drawer.spawnSprite(42, 2);

        drawer.spawnEnemy(44);

        player.placeTile(45); 

        drawer.spawnSprite(48, 2);

        drawer.spawnEnemy(50);

        player.placeTile(51); 

        drawer.spawnSprite(54, 2);

        drawer.spawnEnemy(56);

        drawer.spawnSprite(58, 3, 6, 8, 0);

        drawer.spawnSprite(59, 2);

        drawer.spawnEnemy(61);
        drawer.spawnEnemy(63);

        drawer.spawnSprite(66, 0, 5, 6, 0);
        drawer.spawnSprite(67, 3, 5, 9, 0);

        // The span opened at 38 closes here, thirty-four positions later.
        drawer.speedUpEnd(72);

        drawer.spawnEnemy(74);
        drawer.spawnEnemy(76);

        drawer.spawnEnemy(78);
        
        drawer.spawnSprite(81, 4);

        drawer.spawnSprite(83, 4);

        // The second call at 80 takes fifth int 3, the shared fourth int.
        drawer.spawnSprite(80, 0, 20, 3, 0);

        drawer.spawnSprite(80, 0, 20, 3, 3);

        drawer.spawnEnemy(86);

        drawer.spawnEnemy(88);

    }

    /**
     * Called by load for world 2, level 15. It sets a length of 95, and its last call is a sprite
     * at 87. It has no tiles or speed calls and one obstacle, at 55.
     */
    private void buildTrack22() {
        player.setLength(95);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        drawer.spawnSprite(10, 0, 9, 9, 0);
        // The fifth int 9 equals the fourth int of the call at 10 above.
        drawer.spawnSprite(11, 2, 5, 4, 9);
        drawer.spawnSprite(12, 2, 5, 9, 0);

        drawer.spawnEnemy(15);

        drawer.spawnSprite(18, 1, 6, 8, 0);

        drawer.spawnEnemy(21);
        drawer.spawnEnemy(23);

        // Each call with fourth int 32 in this builder is issued after a group of enemies. Its
        // position matches one of those enemies: 21, 28 and 62. The call at 72 sits between the
        // enemies at 71 and 73.
        drawer.spawnSprite(21, 2, 6, 32, 9);

        drawer.spawnSprite(25, 0, 5, 9, 0);

        drawer.spawnEnemy(28);
        drawer.spawnEnemy(30);

        drawer.spawnSprite(28, 1, 8, 32, 9);

        drawer.spawnSprite(32, 3, 5, 4, 0);
        drawer.spawnSprite(32, 3, 5, 6, 4);

        drawer.spawnEnemy(36);
        drawer.spawnEnemy(38);

        drawer.spawnSprite(41, 0, 7, 12);
        drawer.spawnSprite(42, 2, 5, 12, 0);

        drawer.spawnEnemy(47);

        drawer.spawnSprite(51, 3, 6, 13, 0);

        drawer.spawnSprite(52, 4);

        drawer.spawnObstacleAt(55, 0, 3, 6);

        drawer.spawnSprite(59, 1);
        drawer.spawnEnemy(60);
        drawer.spawnEnemy(62);
        drawer.spawnEnemy(64);

        drawer.spawnSprite(62, 0, 6, 32, 9);

        drawer.spawnSprite(65, 3, 20, 3, 0);
        drawer.spawnSprite(65, 3, 5, 6, 3);

        drawer.spawnEnemy(71);
        drawer.spawnEnemy(73);

        drawer.spawnSprite(72, 2, 6, 32, 8);

        drawer.spawnSprite(76, 2, 5, 4, 0);
        drawer.spawnSprite(77, 3, 5, 4, 0);
        drawer.spawnSprite(79, 0, 5, 4, 0);
        // The fifth int 4 equals the fourth int of the call at 76 above. The calls at 77 and 79
        // between them stay at 0.
        drawer.spawnSprite(76, 2, 6, 8, 4);

        drawer.spawnEnemy(82);
        drawer.spawnEnemy(84);
        drawer.spawnEnemy(86);

        drawer.spawnSprite(87, 3, 6, 8, 0);
    }

    /**
     * Called by load for world 1, level 16. It sets a length of 100 and reaches 96 at most. It has
     * two obstacles, at 13 and 69, and no speed calls.
     */
    private void buildTrack23() {
        player.setLength(100);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        // The fifth ints 0, 9 and 12 are running sums: 9 is this call's fourth int, and 12 is 9 +
        // 3.
        drawer.spawnSprite(10, 3, 5, 9, 0);

        drawer.spawnSprite(10, 3, 20, 3, 9);

        drawer.spawnSprite(10, 3, 20, 3, 12);

        drawer.spawnSprite(15, 1, 5, 9, 0);

        drawer.spawnObstacleAt(13, 0, 3, 16);
        drawer.spawnSprite(16, 3);

        drawer.spawnEnemy(18);

        // Two-int calls at 21, 23, 25 and 27 are issued before the five-int calls at 21, 23 and 25
        // that share three of those positions.
        drawer.spawnSprite(21, 3);
        drawer.spawnSprite(23, 4);
        drawer.spawnSprite(25, 4);
        drawer.spawnSprite(27, 3);
        drawer.spawnSprite(21, 1, 5, 6, 0);
        drawer.spawnSprite(23, 1, 6, 8, 0);
        drawer.spawnSprite(25, 3, 5, 6, 0);

        drawer.spawnEnemy(28);

        drawer.spawnSprite(29, 2, 6, 32, 5);

        drawer.spawnEnemy(31);

        // A sprite and a tile share position 32, and again 35. The sprite at 35 is issued after
        // the tile there.
        drawer.spawnSprite(32, 1);

        player.placeTile(32);

        player.placeTile(34);  
        player.placeTile(35);

        drawer.spawnSprite(35, 1);

        drawer.spawnEnemy(36);

        drawer.spawnEnemy(38);
        drawer.spawnEnemy(40);

        drawer.spawnSprite(37, 2, 6, 32, 5);

        // These two calls with middle ints 9, 9 repeat at 51 and 53, ten positions later, with the
        // same second ints 2 and 3.
        drawer.spawnSprite(41, 2, 9, 9, 0);

        drawer.spawnSprite(43, 3, 9, 9, 0);

        drawer.spawnEnemy(47);
        drawer.spawnEnemy(49);

        drawer.spawnSprite(51, 2, 9, 9, 0);

        drawer.spawnSprite(53, 3, 9, 9, 0);

        drawer.spawnEnemy(57);
        drawer.spawnEnemy(59);

        drawer.spawnSprite(61, 1, 6, 8, 0);
        drawer.spawnEnemy(64);

        player.placeTile(66); player.placeTile(67); 

        // The obstacle at 69 follows the tiles at 66 and 67 and the sprite at 68.
        drawer.spawnSprite(68, 1, 12, 6, 0);
        drawer.spawnObstacleAt(69, 0, 3, 8);

        drawer.spawnEnemy(74);
        drawer.spawnSprite(75, 3, 5, 6, 0);
        drawer.spawnSprite(77, 0, 5, 4, 0);

        drawer.spawnEnemy(79);
        drawer.spawnEnemy(81);

        drawer.spawnSprite(84, 2, 5, 6, 0);
        drawer.spawnSprite(84, 3, 5, 6, 6);
        drawer.spawnEnemy(89);
        drawer.spawnEnemy(91);
        drawer.spawnSprite(93, 1, 5, 6, 0);
        drawer.spawnEnemy(96);
    }

    /**
     * Called by load for world 2, level 16. It sets a length of 100 and reaches 95 at most. It has
     * one speed span, 35 to 58, and one obstacle, at 63.
     */
    private void buildTrack24() {
        player.setLength(100);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        drawer.spawnSprite(13, 4);
        // The fifth ints 3 and 13 on the follow-up calls equal the fourth ints of the calls at 11
        // and 17.
        drawer.spawnSprite(11, 0, 20, 3, 0);
        drawer.spawnSprite(11, 1, 6, 8, 3);
        drawer.spawnSprite(15, 0, 6);
        drawer.spawnSprite(16, 1, 12, 6, 0);
        drawer.spawnSprite(17, 3, 11, 13, 0);
        drawer.spawnSprite(18, 3, 6, 8, 13);

        drawer.spawnSprite(22, 4);
        drawer.spawnSprite(23, 2);
        drawer.spawnEnemy(24);
        drawer.spawnEnemy(26);

        player.placeTile(27);

        drawer.spawnSprite(29, 0, 6, 8, 0);

        drawer.spawnEnemy(31);
        drawer.spawnEnemy(33);

        // speedUpEnd follows at 58, twenty-three positions on. The tiles at 41 to 56 all lie
        // between.
        drawer.speedUpStart(35);

        drawer.spawnEnemy(37);
        drawer.spawnEnemy(39);

        player.placeTile(41); player.placeTile(42); 
        drawer.spawnSprite(43, 0, 7);

        player.placeTile(45); player.placeTile(46); 

        drawer.spawnSprite(47, 0, 6, 13, 0);

        drawer.spawnEnemy(50);
        drawer.spawnEnemy(52);

        // The tiles at 54 and 56 leave 55 empty.
        player.placeTile(54); player.placeTile(56); 

        drawer.speedUpEnd(58);

        drawer.spawnEnemy(60);


        drawer.spawnObstacleAt(63, 0, 3, 16);

        drawer.spawnSprite(67, 0, 7);
        // The second call at 70 takes fifth int 8, the shared fourth int.
        drawer.spawnSprite(70, 1, 6, 8, 0);
        drawer.spawnSprite(70, 1, 6, 8, 8);

        drawer.spawnSprite(73, 3);
        drawer.spawnSprite(74, 1);

        drawer.spawnEnemy(76);

        drawer.spawnSprite(79, 2, 6, 5, 0);

        drawer.spawnSprite(83, 0, 5, 4, 0);

        drawer.spawnSprite(84, 0, 7);

        // The fifth ints 0, 6 and 12 step by the shared fourth int 6 across the calls at 86 and
        // 87.
        drawer.spawnSprite(86, 2, 12, 6, 0);

        drawer.spawnSprite(87, 0, 12, 6, 6);

        drawer.spawnSprite(87, 2, 12, 6, 12);

        drawer.spawnSprite(91, 4);
        drawer.spawnSprite(92, 2);

        drawer.spawnEnemy(93);

        drawer.spawnEnemy(95);

    }

    /**
     * Called by load for world 1, level 17. It sets a length of 100 and reaches 95 at most. It has
     * three obstacles, each near or without tiles, and no speed calls.
     */
    private void buildTrack25() {
        player.setLength(100);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        player.placeTile(10);
        player.placeTile(11);

        drawer.spawnEnemy(13);

        player.placeTile(14);

        drawer.spawnEnemy(19);

        player.placeTile(20);

        drawer.spawnEnemy(24);
        drawer.spawnSprite(26, 3, 5, 6, 0);

        drawer.spawnEnemy(29);

        // This obstacle at 36 is issued before the six tiles 31 to 36. Its start is the last tile
        // of the run, and its third int, 4, is smaller than the run's six tiles.
        drawer.spawnObstacleAt(36, 0, 4, 16);
        player.placeTile(31); player.placeTile(32); player.placeTile(33); player.placeTile(34); player.placeTile(35); player.placeTile(36); 

        drawer.spawnEnemy(44);
        drawer.spawnSprite(45, 3, 5, 6, 0);
        drawer.spawnSprite(48, 3, 5, 6, 0);

        drawer.spawnEnemy(52);
        drawer.spawnSprite(52, 0, 6, 32, 9);

        drawer.spawnSprite(55, 0, 5, 6, 0);

        drawer.spawnEnemy(58);

        // This obstacle at 60 is followed by four five-int calls at 60, 62, 63 and 64. All share
        // the middle ints 5 and 6 and fifth int 0.
        drawer.spawnObstacleAt(60, 0, 6, 10);

        drawer.spawnSprite(60, 3, 5, 6, 0);
        drawer.spawnSprite(62, 0, 5, 6, 0);
        drawer.spawnSprite(63, 1, 5, 6, 0);
        drawer.spawnSprite(64, 2, 5, 6, 0);

        drawer.spawnEnemy(67);
        drawer.spawnEnemy(69);

        player.placeTile(70); player.placeTile(71); 
        player.placeTile(74); 

        drawer.spawnEnemy(75);

        drawer.spawnSprite(80, 4);

        drawer.spawnSprite(79, 0, 6, 13, 0);

        // This obstacle at 82 is issued before the tiles at 82 and 83. Its start matches the first
        // tile, and its third int is 3.
        drawer.spawnObstacleAt(82, 0, 3, 8);

        player.placeTile(82); 
        player.placeTile(83); 

        drawer.spawnEnemy(88);

        drawer.spawnSprite(90, 2, 6, 8, 0);

        drawer.spawnEnemy(93);
        drawer.spawnEnemy(95);

    }

    /**
     * Called by load for world 2, level 17. It sets a length of 105 and reaches 100 at most. It
     * has one speed span, 22 to 38, the shortest gap between a speedUpStart and its speedUpEnd in
     * this file, and one obstacle, at 79.
     */
    private void buildTrack26() {
        player.setLength(105);
        drawer.spawnEnemy(6);
        drawer.spawnEnemy(8);

        // Pairs of five-int calls one position apart, with middle ints 5 and 6, recur at 10/11,
        // 16/17, 26/27 and 32/33, each separated by enemies.
        drawer.spawnSprite(10, 0, 5, 6, 0);
        drawer.spawnSprite(11, 2, 5, 6, 0);

        drawer.spawnEnemy(14);

        drawer.spawnSprite(16, 1, 5, 6, 0);
        drawer.spawnSprite(17, 2, 5, 6, 0);

        drawer.spawnEnemy(20);

        drawer.speedUpStart(22);

        drawer.spawnEnemy(24);

        drawer.spawnSprite(26, 0, 5, 6, 0);
        drawer.spawnSprite(27, 1, 5, 6, 0);

        drawer.spawnEnemy(30);

        drawer.spawnSprite(32, 0, 5, 6, 0);
        drawer.spawnSprite(33, 1, 5, 6, 0);

        drawer.spawnEnemy(36);

        drawer.speedUpEnd(38);

        drawer.spawnEnemy(40);

        drawer.spawnSprite(42, 0, 6, 5, 0);

        drawer.spawnEnemy(45);
        drawer.spawnEnemy(47);

        drawer.spawnSprite(49, 3);

        drawer.spawnSprite(50, 0, 12, 6, 0);
        // The fifth int 6 equals the fourth int of the call at 50 above.
        drawer.spawnSprite(51, 1, 6, 8, 6);
        drawer.spawnSprite(53, 2, 6);

        drawer.spawnSprite(57, 3, 14, 8, 0);
        // The fifth int 8 equals the fourth int of the call at 57 above. The two-int calls around
        // them are issued out of position order.
        drawer.spawnSprite(58, 1, 5, 4, 8);
        drawer.spawnSprite(56, 4);
        drawer.spawnSprite(58, 6);
        drawer.spawnSprite(60, 4);
        drawer.spawnSprite(61, 2);

        drawer.spawnEnemy(63);

        drawer.spawnSprite(65, 2);
        drawer.spawnSprite(67, 2, 7);

        drawer.spawnSprite(71, 6);
        drawer.spawnSprite(70, 1, 11, 13, 0);
        drawer.spawnSprite(73, 3);

        drawer.spawnEnemy(75);

        player.placeTile(77);

        drawer.spawnSprite(78, 0, 6, 5, 0);
        // The fifth int 5 equals the fourth int of the call at 78 above.
        drawer.spawnSprite(78, 3, 5, 6, 5);

        player.placeTile(80); player.placeTile(81); player.placeTile(82); 

        // This obstacle at 79 is issued after the tiles 80 to 82 and starts one position before
        // them.
        drawer.spawnObstacleAt(79, 0, 3, 12);
        drawer.spawnSprite(83, 1);

        drawer.spawnEnemy(85);
        drawer.spawnEnemy(87);

        // This call at 85 is issued after the enemies at 85 and 87 and shares position 85 with one
        // of them.
        drawer.spawnSprite(85, 3, 8, 32, 8);

        drawer.spawnSprite(90, 3, 11, 13, 0);

        drawer.spawnEnemy(98);
        drawer.spawnEnemy(100);
    }

    // Lays out level lvl of the given world (0, 1 or 2); other values leave the level empty.
    public final void load(int lvl, int world) {
        // Each of the 34 builders above is called from exactly one branch, so editing a builder
        // changes one level only. World 1 takes buildTrack8, 10, 13, 15, 17, 19, 21, 23 and 25 and
        // the odd buildSequence methods. World 2 takes the remaining tracks and the even
        // sequences. Levels run 1 to 21. lvl 0, negatives and anything above 21 match no branch
        // and make no call at all, not even setLength. load itself clears nothing, so
        // whatever an earlier call placed is only removed if GameScreen or TileGrid reset it
        // elsewhere.
        if (world == 0) {
            // World 0 has no builder of its own; all 21 levels are written out here. Their lengths
            // never fall from one level to the next, rising from 30 at level 1 to 75 at level 21.
            if (lvl == 1) {
                player.setLength(30);
                // Level 1 uses only enemies and two identical five-int sprite calls at 10 and 20.
                // Its highest position, 24, is six below its length of 30.
                drawer.spawnSprite(10, 0, 5, 4, 0);
                drawer.spawnEnemy(12);
                drawer.spawnEnemy(14);
                drawer.spawnEnemy(16);
                drawer.spawnSprite(20, 0, 5, 4, 0);
                drawer.spawnEnemy(22);
                drawer.spawnEnemy(24);
            } else if (lvl == 2) {
                player.setLength(35);
                drawer.spawnEnemy(8);
                // The same five-int shape with middle ints 5 and 9 appears at 12 and 25, with two
                // or four enemies between.
                drawer.spawnSprite(12, 0, 5, 9, 0);
                drawer.spawnEnemy(15);
                drawer.spawnEnemy(17);
                drawer.spawnEnemy(19);
                drawer.spawnEnemy(21);
                drawer.spawnSprite(25, 0, 5, 9, 0);
                drawer.spawnEnemy(27);
                drawer.spawnEnemy(29);
            } else if (lvl == 3) {
                player.setLength(40);
                drawer.spawnEnemy(7);
                drawer.spawnSprite(10, 0, 5, 6, 0);
                drawer.spawnEnemy(13);
                drawer.spawnEnemy(15);
                drawer.spawnSprite(18, 0, 6, 8, 0);
                drawer.spawnEnemy(21);
                drawer.spawnEnemy(23);
                drawer.spawnSprite(26, 0, 9, 9, 0);
                drawer.spawnEnemy(31);
                drawer.spawnEnemy(33);
            } else if (lvl == 4) {
                player.setLength(40);
                drawer.spawnSprite(11, 4);
                // The calls at 11 and 12 keep fifth int 0. The second call at 11 takes fifth int
                // 4, the fourth int of the first.
                drawer.spawnSprite(11, 0, 5, 4, 0);
                drawer.spawnSprite(12, 1, 5, 4, 0);
                drawer.spawnSprite(11, 2, 6, 5, 4);
                drawer.spawnEnemy(15);
                drawer.spawnEnemy(17);
                drawer.spawnSprite(21, 1, 6, 13, 0);
                drawer.spawnSprite(22, 3, 5, 6, 0);
                drawer.spawnEnemy(26);
                drawer.spawnEnemy(28);
                drawer.spawnSprite(30, 1, 6, 4, 0);
                drawer.spawnEnemy(33);
                drawer.spawnEnemy(35);
            } else if (lvl == 5) {
                player.setLength(40);
                drawer.spawnSprite(10, 0, 9, 9, 0);
                drawer.spawnEnemy(14);
                drawer.spawnEnemy(16);
                drawer.spawnSprite(18, 0, 5, 6, 0);
                drawer.spawnEnemy(21);
                drawer.spawnEnemy(23);
                drawer.spawnSprite(26, 0, 9, 9, 0);
                drawer.spawnEnemy(31);
                drawer.spawnEnemy(33);
            } else if (lvl == 6) {
                player.setLength(40);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                // This call and the ones at 20 and 26 all keep fifth int 0, so none is matched to
                // another.
                drawer.spawnSprite(10, 0, 20, 3, 0);
                drawer.spawnEnemy(16);
                drawer.spawnEnemy(18);
                drawer.spawnSprite(20, 1, 5, 9, 0);
                drawer.spawnEnemy(22);
                drawer.spawnEnemy(24);
                drawer.spawnSprite(26, 3, 9, 9, 0);
                drawer.spawnEnemy(32);
                drawer.spawnEnemy(34);
            } else if (lvl == 7) {
                player.setLength(40);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                drawer.spawnSprite(10, 0, 20, 3, 0);
                // The fifth int 3 equals the fourth int of the call at 10 above.
                drawer.spawnSprite(11, 3, 6, 4, 3);
                drawer.spawnEnemy(16);
                drawer.spawnEnemy(18);
                drawer.spawnSprite(20, 1, 6, 5, 0);
                drawer.spawnSprite(22, 0, 5, 6, 0);
                drawer.spawnEnemy(24);
                drawer.spawnEnemy(26);
                drawer.spawnSprite(29, 3, 5, 9, 0);
                drawer.spawnEnemy(32);
                drawer.spawnEnemy(34);
            } else if (lvl == 8) {
                player.setLength(45);
                drawer.spawnEnemy(7);
                drawer.spawnEnemy(9);
                drawer.spawnEnemy(11);
                // This call at 10 is issued after the enemies at 7, 9 and 11 and lies between
                // them.
                drawer.spawnSprite(10, 0, 6, 32, 7);
                drawer.spawnSprite(13, 1, 21, 2, 0);
                // The fifth int 2 equals the fourth int of the call at 13 above.
                drawer.spawnSprite(16, 0, 6, 4, 2);
                drawer.spawnEnemy(20);
                drawer.spawnSprite(22, 2, 6, 4, 0);
                drawer.spawnSprite(25, 2, 6, 4, 0);
                drawer.spawnEnemy(29);
                drawer.spawnSprite(31, 2, 6, 4, 0);
                drawer.spawnEnemy(34);
                drawer.spawnEnemy(36);
            } else if (lvl == 9) {
                player.setLength(45);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                drawer.spawnSprite(10, 0, 6, 4, 0);
                drawer.spawnEnemy(14);
                drawer.spawnSprite(16, 2, 20, 3, 0);
                drawer.spawnEnemy(22);
                drawer.spawnSprite(25, 1, 6, 4, 0);
                drawer.spawnEnemy(28);
                drawer.spawnSprite(31, 3, 5, 6, 0);
                drawer.spawnEnemy(34);
                drawer.spawnEnemy(36);
                drawer.spawnEnemy(38);
            } else if (lvl == 10) {
                player.setLength(45);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                drawer.spawnSprite(10, 1, 21, 2, 0);
                // Both follow-ups take fifth int 2, the fourth int of the call at 10.
                drawer.spawnSprite(11, 1, 5, 4, 2);
                drawer.spawnSprite(12, 2, 5, 6, 2);
                drawer.spawnEnemy(16);
                drawer.spawnSprite(18, 3, 6, 5, 0);
                drawer.spawnEnemy(21);
                drawer.spawnEnemy(23);
                drawer.spawnSprite(25, 2, 5, 9, 0);
                drawer.spawnEnemy(29);
                drawer.spawnSprite(33, 0, 6, 13, 0);
                drawer.spawnEnemy(37);
                drawer.spawnEnemy(39);
            } else if (lvl == 11) {
                player.setLength(45);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                drawer.spawnSprite(10, 0, 5, 4, 0);
                drawer.spawnEnemy(12);
                drawer.spawnEnemy(14);
                drawer.spawnSprite(16, 1, 5, 9, 0);
                drawer.spawnEnemy(18);
                drawer.spawnEnemy(21);
                drawer.spawnSprite(22, 3, 12, 6, 0);
                drawer.spawnEnemy(27);
                drawer.spawnSprite(29, 0, 5, 4, 0);
                drawer.spawnEnemy(32);
                drawer.spawnEnemy(34);
                drawer.spawnSprite(36, 1, 9, 9, 0);
                drawer.spawnEnemy(42);
            } else if (lvl == 12) {
                player.setLength(45);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                drawer.spawnSprite(10, 0, 5, 4, 0);
                drawer.spawnEnemy(12);
                drawer.spawnEnemy(14);
                drawer.spawnSprite(15, 1, 5, 6, 0);
                drawer.spawnEnemy(18);
                drawer.spawnEnemy(20);
                drawer.spawnEnemy(22);
                // This call at 19 is issued after the enemies at 18, 20 and 22 and lies among
                // them.
                drawer.spawnSprite(19, 3, 4, 32, 5);
                drawer.spawnSprite(24, 3, 12, 6, 0);
                drawer.spawnEnemy(30);
                drawer.spawnSprite(32, 1, 9, 9, 0);
                drawer.spawnEnemy(38);
                drawer.spawnEnemy(40);
            } else if (lvl == 13) {
                player.setLength(55);
                // Level 13 repeats one block every 9 positions: an enemy at 7, 16, 25, 34, 43 and
                // 52; a two-int sprite at 11, 20, 29, 38 and 47; and a five-int sprite one lower
                // at 10, 19, 28, 37 and 46.
                drawer.spawnEnemy(7);
                drawer.spawnSprite(11, 4);
                drawer.spawnSprite(10, 0, 11, 13, 0);
                drawer.spawnEnemy(16);
                drawer.spawnSprite(20, 4);
                drawer.spawnSprite(19, 0, 11, 13, 0);
                drawer.spawnEnemy(25);
                drawer.spawnSprite(29, 4);
                drawer.spawnSprite(28, 0, 11, 13, 0);
                drawer.spawnEnemy(34);
                drawer.spawnSprite(38, 4);
                drawer.spawnSprite(37, 0, 11, 13, 0);
                drawer.spawnEnemy(43);
                drawer.spawnSprite(47, 4);
                drawer.spawnSprite(46, 0, 11, 13, 0);
                drawer.spawnEnemy(52);
            } else if (lvl == 14) {
                player.setLength(60);
                drawer.spawnEnemy(7);
                drawer.spawnEnemy(9);
                drawer.spawnEnemy(11);
                // The same call shape with fourth int 32 returns at 21 and 32, eleven positions
                // apart. Each is issued next to enemies.
                drawer.spawnSprite(10, 0, 6, 32, 6);
                drawer.spawnSprite(13, 1, 20, 3, 0);
                drawer.spawnSprite(14, 4);
                drawer.spawnSprite(16, 4);
                drawer.spawnEnemy(19);
                drawer.spawnEnemy(21);
                drawer.spawnEnemy(23);
                drawer.spawnSprite(21, 0, 6, 32, 6);
                drawer.spawnSprite(25, 1, 14, 8, 0);
                drawer.spawnEnemy(30);
                drawer.spawnSprite(32, 0, 6, 32, 6);
                drawer.spawnEnemy(32);
                drawer.spawnEnemy(34);
                drawer.spawnSprite(35, 2, 5, 6, 0);
                drawer.spawnEnemy(40);
                drawer.spawnSprite(41, 2, 5, 6, 0);
                drawer.spawnEnemy(46);
                drawer.spawnSprite(47, 2, 5, 6, 0);
                drawer.spawnEnemy(51);
                drawer.spawnEnemy(53);
            } else if (lvl == 15) {
                player.setLength(60);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                drawer.spawnSprite(10, 0, 5, 4, 0);
                drawer.spawnEnemy(12);
                drawer.spawnEnemy(14);
                // This call at 13 is issued after the enemies at 12 and 14 and lies between them.
                drawer.spawnSprite(13, 2, 4, 32, 6);
                drawer.spawnEnemy(16);
                drawer.spawnSprite(17, 1, 5, 4, 0);
                drawer.spawnEnemy(21);
                drawer.spawnSprite(23, 0, 9, 9, 0);
                drawer.spawnEnemy(28);
                drawer.spawnEnemy(30);
                drawer.spawnSprite(32, 3, 6, 13, 0);
                drawer.spawnEnemy(38);
                drawer.spawnSprite(40, 0, 5, 4, 0);
                drawer.spawnEnemy(44);
                drawer.spawnSprite(46, 2, 5, 6, 0);
                drawer.spawnEnemy(49);
                drawer.spawnEnemy(51);
            } else if (lvl == 16) {
                player.setLength(65);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                drawer.spawnSprite(10, 0, 20, 3, 0);
                // Two-int calls with second int 5 at 11 and 13 sit inside the stretch that starts
                // with the five-int call at 10.
                drawer.spawnSprite(11, 5);
                drawer.spawnSprite(13, 5);
                drawer.spawnEnemy(16);
                // This call at 15 is issued after the enemy at 16.
                drawer.spawnSprite(15, 0, 20, 32, 16);
                drawer.spawnSprite(18, 2);
                drawer.spawnSprite(18, 0, 5, 4, 0);
                drawer.spawnEnemy(21);
                drawer.spawnSprite(25, 1, 6, 13, 0);
                drawer.spawnEnemy(31);
                drawer.spawnEnemy(33);
                drawer.spawnSprite(31, 2, 4, 32, 6);
                drawer.spawnSprite(34, 2, 12, 6, 0);
                drawer.spawnSprite(35, 1, 5, 4, 6);
                drawer.spawnEnemy(40);
                // This is the first tile in world 0. The levels before 16 place none.
                player.placeTile(42);
                drawer.spawnSprite(43, 1, 5, 6, 0);
                drawer.spawnEnemy(48);
                drawer.spawnSprite(50, 3, 11, 13, 0);
                drawer.spawnEnemy(56);
                drawer.spawnEnemy(58);
            } else if (lvl == 17) {
                player.setLength(65);
                drawer.spawnEnemy(6);
                drawer.spawnEnemy(8);
                drawer.spawnSprite(10, 1, 6, 13, 0);
                drawer.spawnEnemy(15);
                drawer.spawnSprite(19, 1, 6, 13, 0);
                drawer.spawnSprite(20, 3, 6, 13, 0);
                drawer.spawnEnemy(24);
                drawer.spawnEnemy(26);
                drawer.spawnSprite(29, 0, 6, 13, 0);
                drawer.spawnEnemy(34);
                drawer.spawnSprite(36, 3, 5, 4, 0);
                drawer.spawnSprite(37, 0, 5, 4, 4);
                drawer.spawnEnemy(40);
                drawer.spawnSprite(42, 1, 5, 4, 0);
                drawer.spawnSprite(42, 3, 5, 4, 4);
                drawer.spawnEnemy(46);
                drawer.spawnEnemy(48);
                drawer.spawnSprite(51, 0, 6, 13, 0);
                drawer.spawnEnemy(55);
                drawer.spawnEnemy(57);
            } else if (lvl == 18) {
                player.setLength(65);
                drawer.spawnEnemy(8);
                drawer.spawnEnemy(10);
                drawer.spawnEnemy(12);
                drawer.spawnSprite(10, 0, 8, 32, 8);
                // Three groups at 13, 22 and 31, nine positions apart, each open with a five-int
                // call and are followed by two-int calls. The second ints of those calls alternate
                // 2, 4, 2.
                drawer.spawnSprite(13, 1, 20, 3, 0);
                drawer.spawnSprite(14, 2);
                drawer.spawnSprite(16, 4);
                drawer.spawnSprite(18, 2);
                drawer.spawnEnemy(20);
                drawer.spawnSprite(22, 0, 20, 3, 0);
                drawer.spawnSprite(22, 2);
                drawer.spawnSprite(24, 4);
                drawer.spawnSprite(27, 2);
                drawer.spawnEnemy(29);
                drawer.spawnSprite(31, 1, 20, 3, 0);
                drawer.spawnSprite(31, 2);
                drawer.spawnSprite(33, 4);
                drawer.spawnSprite(36, 2);
                drawer.spawnEnemy(38);
                player.placeTile(40);
                drawer.spawnEnemy(44);
                drawer.spawnSprite(48, 1, 11, 11, 0);
                drawer.spawnEnemy(53);
                drawer.spawnSprite(56, 3);
                drawer.spawnEnemy(59);
                // The tiles at 55 to 57 are issued last, after the enemy at 59. So call order here
                // does not follow position.
                player.placeTile(55); player.placeTile(56); player.placeTile(57); 
            } else if (lvl == 19) {
                player.setLength(65);
                // Level 19 opens with tiles at 10 and 13 before its first enemy at 18.
                player.placeTile(10);
                player.placeTile(13);
                drawer.spawnSprite(15, 2, 5, 4, 0);
                drawer.spawnEnemy(18);
                drawer.spawnSprite(21, 1, 11, 13, 0);
                drawer.spawnEnemy(26);
                drawer.spawnSprite(28, 2, 20, 3, 0);
                drawer.spawnEnemy(35);
                drawer.spawnEnemy(37);
                drawer.spawnSprite(36, 0, 4, 32, 7);
                drawer.spawnSprite(40, 0, 6, 13, 0);
                drawer.spawnEnemy(44);
                player.placeTile(47); player.placeTile(50); 
                drawer.spawnEnemy(51);
                player.placeTile(55); 
                drawer.spawnEnemy(57);
                drawer.spawnEnemy(59);
            } else if (lvl == 20) {
                player.setLength(65);
                // Level 20 places the tiles 9 to 12 and 15 to 16 before any enemy. The five-int
                // calls with middle ints 6 and 13 later sit nine positions apart, at 34, 43 and
                // 52.
                player.placeTile(9); 
                player.placeTile(10);
                player.placeTile(11);
                player.placeTile(12);
                drawer.spawnEnemy(13);
                player.placeTile(15); player.placeTile(16); 
                drawer.spawnSprite(17, 0, 5, 6, 0);
                drawer.spawnEnemy(20);
                drawer.spawnSprite(21, 2, 5, 6, 0);
                drawer.spawnEnemy(25);
                drawer.spawnSprite(27, 2, 5, 6, 0);
                drawer.spawnEnemy(30);
                drawer.spawnEnemy(32);
                drawer.spawnSprite(34, 3, 6, 13, 0);
                drawer.spawnEnemy(40);
                drawer.spawnSprite(43, 2, 6, 13, 0);
                drawer.spawnEnemy(49);
                drawer.spawnSprite(52, 2, 6, 13, 0);
                drawer.spawnEnemy(57);
                drawer.spawnEnemy(59);
            } else if (lvl == 21) {
                player.setLength(75);
                drawer.spawnEnemy(7);
                drawer.spawnEnemy(9);

                // Level 21 interleaves single tiles and short runs with enemies. Its highest
                // position is the enemy at 68, seven below the length of 75.
                player.placeTile(10); player.placeTile(11);

                drawer.spawnSprite(12, 0, 6, 5, 0);
                drawer.spawnSprite(13, 4);
                drawer.spawnSprite(14, 2, 6, 8, 0);
                drawer.spawnEnemy(17);

                player.placeTile(19); player.placeTile(20); player.placeTile(21);

                drawer.spawnSprite(22, 0, 8, 32, 16);
                drawer.spawnEnemy(23);
                
                player.placeTile(24);

                drawer.spawnEnemy(29);
                drawer.spawnSprite(30, 3, 20, 3, 0);
                
                player.placeTile(36);

                drawer.spawnEnemy(37);
                drawer.spawnSprite(39, 1, 21, 2, 0);
                // The fifth int 2 equals the fourth int of the call at 39 above.
                drawer.spawnSprite(40, 3, 6, 8, 2);
                
                player.placeTile(45);

                drawer.spawnEnemy(47);
                drawer.spawnSprite(49, 0, 5, 4, 0);
                drawer.spawnEnemy(52);

                player.placeTile(53); player.placeTile(54);

                drawer.spawnSprite(52, 3, 4, 32, 13);
                drawer.spawnEnemy(58);
                player.placeTile(60);
                drawer.spawnSprite(61, 3, 6, 5, 0);

                player.placeTile(63);

                drawer.spawnEnemy(64);
                drawer.spawnEnemy(66);
                drawer.spawnEnemy(68);
                // This call at 65 is issued after the enemies at 64, 66 and 68 and lies among
                // them.
                drawer.spawnSprite(65, 0, 8, 32, 12);
            }
        } else if (world == 1) {
            // World 1 writes levels 1 to 7 and 10 inline and hands the rest to builders. Its first
            // four calls after setLength(55) are identical to those of world 0 level 13; the two
            // levels differ only from the fifth call on.
            if (lvl == 1) {
                player.setLength(55);
                drawer.spawnEnemy(7);

                drawer.spawnSprite(11, 4);

                drawer.spawnSprite(10, 0, 11, 13, 0);

                drawer.spawnEnemy(16);

                drawer.spawnSprite(18, 1, 5, 9, 0);

                drawer.spawnSprite(20, 4);

                drawer.spawnSprite(21, 1, 6, 8, 0);

                drawer.spawnEnemy(24);

                drawer.spawnSprite(26, 2, 21, 2, 0);

                // The fifth int 2 equals the fourth int of the call at 26 above.
                drawer.spawnSprite(28, 0, 9, 9, 2);

                drawer.spawnEnemy(33);

                drawer.spawnSprite(35, 3, 6, 8, 0);

                drawer.spawnEnemy(38);
                drawer.spawnEnemy(40);

                drawer.spawnSprite(42, 1, 6, 8, 0);

                drawer.spawnEnemy(46);
                drawer.spawnEnemy(48);
                drawer.spawnEnemy(50);
            } else if (lvl == 2) {
                player.setLength(55);
                drawer.spawnEnemy(9);

                drawer.spawnSprite(10, 3, 5, 4, 0);

                // The tiles at 12 to 14 and 18 to 21 skip 19, so the second group is 18 alone and
                // then 20 to 21.
                player.placeTile(12);

                player.placeTile(13);

                player.placeTile(14);

                drawer.spawnEnemy(15);

                drawer.spawnEnemy(17);
                player.placeTile(18);

                player.placeTile(20);

                player.placeTile(21);

                drawer.spawnEnemy(22);

                drawer.spawnSprite(24, 1, 5, 4, 0);

                drawer.spawnEnemy(28);

                drawer.spawnSprite(31, 2, 5, 12, 0);

                drawer.spawnEnemy(37);
                drawer.spawnSprite(40, 2, 5, 12, 0);

                drawer.spawnEnemy(45);
                drawer.spawnEnemy(47);
            } else if (lvl == 3) {
                player.setLength(70);
                drawer.spawnEnemy(7);
                drawer.spawnEnemy(9);

                drawer.spawnSprite(10, 2, 6, 5, 0);

                // This call at 13 is issued before the enemy at 13 and shares that position with
                // it.
                drawer.spawnSprite(13, 3, 6, 32, 10);

                drawer.spawnEnemy(13);

                drawer.spawnEnemy(15);

                drawer.spawnEnemy(17);

                drawer.spawnSprite(20, 0, 6, 13, 0);

                drawer.spawnEnemy(25);

                drawer.spawnSprite(28, 1, 6, 13, 0);

                drawer.speedUpStart(33);

                drawer.spawnSprite(36, 3, 6, 5, 0);

                drawer.spawnEnemy(40);

                drawer.spawnSprite(42, 2, 6, 5, 0);

                drawer.spawnEnemy(46);

                drawer.spawnSprite(48, 1, 6, 5, 0);

                drawer.spawnEnemy(51);
                drawer.spawnEnemy(53);

                drawer.spawnSprite(55, 1, 6, 13, 0);

                drawer.spawnEnemy(61);
                drawer.spawnEnemy(63);
            } else if (lvl == 4) {
                player.setLength(70);
                drawer.spawnEnemy(7);
                drawer.spawnEnemy(9);
                // In this level, tiles and two-int sprite calls with second int 2 alternate around
                // enemies. The sprite calls at 26, 28, 31, 33 and 46 sit next to the tiles at 31,
                // 34 and 45 to 46.
                player.placeTile(10); player.placeTile(11); 

                player.placeTile(13);

                drawer.spawnSprite(14, 3, 6, 32, 10);

                drawer.spawnEnemy(14);
                drawer.spawnEnemy(16);

                drawer.spawnSprite(19, 0, 6, 13, 0);

                drawer.spawnEnemy(23);
                drawer.spawnEnemy(25);

                drawer.spawnSprite(26, 2);

                drawer.spawnSprite(28, 2);

                drawer.spawnSprite(26, 3, 6, 5, 0);

                drawer.spawnEnemy(29);
                player.placeTile(31); 
                player.placeTile(34); 

                drawer.spawnSprite(31, 2);

                drawer.spawnSprite(33, 2);

                drawer.spawnEnemy(35);
                player.placeTile(37);

                drawer.spawnSprite(40, 0, 5, 12, 0);

                drawer.spawnSprite(40, 4);

                drawer.spawnEnemy(43);
                player.placeTile(45); player.placeTile(46); 
                drawer.spawnSprite(46, 2);
                drawer.spawnEnemy(49);
                drawer.spawnEnemy(51);

                drawer.spawnSprite(52, 3, 14, 8, 0);

                drawer.spawnEnemy(58);
                drawer.spawnEnemy(60);
            } else if (lvl == 5) {
                player.setLength(70);
                drawer.spawnEnemy(7);

                // A two-int call one position after a five-int call with middle ints 11 and 13
                // repeats at 24/25 and at 39, where a second two-int call at 41 is added.
                drawer.spawnSprite(11, 4);

                drawer.spawnSprite(10, 0, 11, 13, 0);

                drawer.spawnEnemy(15);

                player.placeTile(17); player.placeTile(18); 

                drawer.spawnEnemy(20);
                drawer.spawnEnemy(22);

                drawer.spawnSprite(25, 4);

                drawer.spawnSprite(24, 1, 11, 13, 0);

                drawer.spawnEnemy(29);

                player.placeTile(31); player.placeTile(32); 

                drawer.spawnSprite(33, 3);

                drawer.spawnEnemy(35);
                drawer.spawnEnemy(37);

                drawer.spawnSprite(39, 4);
                drawer.spawnSprite(41, 4);
                drawer.spawnSprite(39, 1, 11, 13, 0);

                drawer.spawnEnemy(44);

                drawer.spawnSprite(48, 3);

                drawer.spawnEnemy(50);
                drawer.spawnSprite(47, 0, 6, 8, 0);
                player.placeTile(52); player.placeTile(53); player.placeTile(54);
                drawer.spawnSprite(53, 3);
                drawer.spawnSprite(57, 0, 6, 5, 0);
                drawer.spawnEnemy(60);
                drawer.spawnEnemy(62);
            } else if (lvl == 6) {
                player.setLength(75);
                drawer.spawnEnemy(7);
                drawer.spawnEnemy(9);

                // This block at 10 and 11 repeats at 35 and 36, twenty-five positions later. In
                // both, the follow-up takes fifth int 3, the fourth int of its opener.
                drawer.spawnSprite(11, 4);
                drawer.spawnSprite(10, 0, 20, 3, 0);
                drawer.spawnSprite(11, 0, 9, 9, 3);

                drawer.spawnEnemy(17);
                drawer.spawnEnemy(19);

                player.placeTile(20); player.placeTile(21); player.placeTile(22); player.placeTile(23); 
                drawer.spawnSprite(20, 2);
                drawer.spawnSprite(22, 4);
                drawer.spawnSprite(24, 4);
                drawer.spawnSprite(26, 2);

                drawer.spawnSprite(24, 0, 9, 9, 0);

                drawer.spawnEnemy(28);

                drawer.speedUpStart(30);

                drawer.spawnEnemy(32);
                drawer.spawnEnemy(34);

                drawer.spawnSprite(36, 4);
                drawer.spawnSprite(35, 0, 20, 3, 0);
                drawer.spawnSprite(36, 0, 9, 9, 3);

                drawer.spawnEnemy(40);
                drawer.spawnEnemy(42);

                drawer.spawnSprite(45, 0, 5, 6, 0);
                drawer.spawnSprite(46, 1, 5, 6, 0);

                drawer.spawnEnemy(48);
                drawer.spawnEnemy(50);
                drawer.spawnEnemy(52);

                drawer.spawnSprite(54, 0, 20, 3, 0);
                drawer.spawnSprite(54, 3, 5, 6, 3);
                drawer.spawnSprite(56, 0, 6, 8, 3);
                drawer.spawnEnemy(60);
                drawer.spawnEnemy(62);
                drawer.spawnEnemy(64);
                // The last tile at 64 shares its position with the enemy issued just before it.
                player.placeTile(64);
            } else if (lvl == 7) {
                player.setLength(75);
                drawer.spawnEnemy(7);
                drawer.spawnEnemy(9);
                drawer.spawnEnemy(11);

                // This call at 9 is issued after the enemies at 7, 9 and 11. The call at 25 does
                // the same after the enemies at 24, 26 and 28.
                drawer.spawnSprite(9, 0, 8, 32, 12);

                drawer.spawnSprite(13, 1, 9, 9, 0);

                drawer.spawnEnemy(18);
                player.placeTile(20); player.placeTile(21);
                drawer.spawnEnemy(24);
                drawer.spawnEnemy(26);
                drawer.spawnEnemy(28);

                drawer.spawnSprite(25, 0, 8, 32, 9);

                drawer.spawnSprite(30, 0, 9, 9, 0);

                drawer.spawnEnemy(35);

                drawer.spawnSprite(39, 1, 5, 12, 0);

                drawer.spawnSprite(40, 2, 6, 8, 0);

                drawer.spawnEnemy(44);

                drawer.spawnSprite(46, 3, 5, 4, 0);
                drawer.spawnSprite(48, 0, 5, 4, 0);
                drawer.spawnSprite(47, 2);

                drawer.spawnEnemy(50);

                drawer.spawnEnemy(52);

                drawer.spawnSprite(53, 3, 5, 6, 0);
                drawer.spawnSprite(54, 2);
                drawer.spawnEnemy(56);
                drawer.speedUpStart(58);
                drawer.spawnEnemy(60);

                // The second call at 62 takes fifth int 6, the shared fourth int. The pair at 72
                // does the same with a different fourth int on its second call.
                drawer.spawnSprite(62, 2, 5, 6, 0);
                drawer.spawnSprite(62, 2, 5, 6, 6);
                drawer.spawnEnemy(68);
                drawer.spawnSprite(72, 0, 5, 6, 0);
                drawer.spawnSprite(72, 0, 5, 9, 6);
            } else if (lvl == 8) {
                // Level 8 takes buildTrack8 but level 9 takes buildTrack10. buildTrack9 is reached
                // only from world 2 level 8, so track numbers and level numbers do not line up one
                // to one.
                buildTrack8();
            } else if (lvl == 9) {
                buildTrack10();
            } else if (lvl == 10) {
                player.setLength(80);
                // The inline level 10 alternates enemies with five-int calls that all have middle
                // ints 5 and 6. Its length, 80, is smaller than the 85 set by buildTrack10 at
                // level 9.
                drawer.spawnEnemy(8);

                drawer.spawnSprite(10, 0, 5, 6, 0);

                drawer.spawnEnemy(13);

                drawer.spawnSprite(15, 1, 5, 6, 0);

                drawer.spawnEnemy(18);

                drawer.spawnSprite(20, 3, 5, 6, 0);

                drawer.spawnEnemy(23);

                drawer.spawnSprite(26, 1, 5, 6, 0);

                player.placeTile(28); 
                drawer.spawnEnemy(29);

                drawer.speedUpStart(32);

                drawer.spawnSprite(36, 2, 5, 6, 0);

                drawer.spawnEnemy(39);

                drawer.spawnSprite(42, 0, 5, 6, 0);

                drawer.spawnEnemy(45);

                drawer.spawnSprite(47, 3, 5, 6, 0);

                drawer.spawnEnemy(51);

                drawer.spawnSprite(52, 2, 5, 6, 0);

                drawer.spawnEnemy(55);

                drawer.spawnSprite(58, 1, 5, 6, 0);

                drawer.spawnEnemy(61);

                drawer.spawnSprite(64, 3, 5, 6, 0);

                drawer.spawnEnemy(67);
                drawer.spawnEnemy(69);
            } else if (lvl == 11) {
                buildTrack13();
            } else if (lvl == 12) {
                buildTrack15();
            } else if (lvl == 13) {
                buildTrack17();
            } else if (lvl == 14) {
                buildTrack19();
            } else if (lvl == 15) {
                buildTrack21();
            } else if (lvl == 16) {
                buildTrack23();
            } else if (lvl == 17) {
                buildTrack25();
            } else if (lvl == 18) {
                // The lengths these four sequences set, 100, 105, 110 and 110, are all at least
                // the 100 of the longest track used by world 1.
                buildSequence1();
            } else if (lvl == 19) {
                buildSequence3();
            } else if (lvl == 20) {
                buildSequence5();
            } else if (lvl == 21) {
                buildSequence7();
            }
        } else if (world == 2) {
            // In world 2 the lengths set by successive levels never decrease, from 65 at level 1
            // to 140 at level 21.
            if (lvl == 1) {
                buildTrack1();
            } else if (lvl == 2) {
                buildTrack2();
            } else if (lvl == 3) {
                buildTrack3();
            } else if (lvl == 4) {
                buildTrack4();
            } else if (lvl == 5) {
                buildTrack5();
            } else if (lvl == 6) {
                buildTrack6();
            } else if (lvl == 7) {
                buildTrack7();
            } else if (lvl == 8) {
                // From level 8 on, each level here skips the track world 1 takes, so the tracks
                // called go 9, 11, 12, 14 and on.
                buildTrack9();
            } else if (lvl == 9) {
                buildTrack11();
            } else if (lvl == 10) {
                buildTrack12();
            } else if (lvl == 11) {
                buildTrack14();
            } else if (lvl == 12) {
                buildTrack16();
            } else if (lvl == 13) {
                buildTrack18();
            } else if (lvl == 14) {
                buildTrack20();
            } else if (lvl == 15) {
                buildTrack22();
            } else if (lvl == 16) {
                buildTrack24();
            } else if (lvl == 17) {
                buildTrack26();
            } else if (lvl == 18) {
                // Levels 18 to 21 call the even sequences. Their lengths are 105, 110, 120 and
                // 140.
                buildSequence2();
            } else if (lvl == 19) {
                buildSequence4();
            } else if (lvl == 20) {
                buildSequence6();
            } else if (lvl == 21) {
                buildSequence8();
            }
        }
    }
}
