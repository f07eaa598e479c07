/*
 * Plays short move sequences on the real board to check how cells are marked, how the turn passes,
 * where each move sends the next player, and what happens when a board is won.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameplayTest {

    private OuterFrame frame;

    @BeforeEach
    void startGame() throws Exception {
        frame = GameDriver.startGame("Alice", "Bob");
    }

    @Test
    void aMoveMarksTheCellPassesTheTurnAndSendsToTheSameBoard() throws Exception {
        // Alice marks cell 0 of the centre board, so Bob is sent to board 0.
        GameDriver.play("40");

        assertEquals("<html><font color=rgb(0,0,200)>X</font></html>", GameDriver.cell(4, 0).getText());
        assertEquals("It's Bob's Turn!", GameDriver.plain(frame.getTurnLabelText()));
        assertEquals(List.of(0), GameDriver.enabledBoards());

        GameDriver.play("04");
        assertEquals("<html><font color=rgb(0,138,0)>O</font></html>", GameDriver.cell(0, 4).getText());

        // Cell 40 is taken: clicking it again changes nothing
        GameDriver.play("40");
        assertEquals("<html><font color=rgb(0,0,200)>X</font></html>", GameDriver.cell(4, 0).getText());
        assertEquals("It's Alice's Turn!", GameDriver.plain(frame.getTurnLabelText()));
        assertEquals(List.of(4), GameDriver.enabledBoards());
    }

    @Test
    void aWonBoardTakesTheWinnersColourAndSendsAnywhereElse() throws Exception {
        // Alice takes the centre board's top row, cells 0, 1 and 2, while Bob plays twice; her
        // move 42 sends Bob to board 2.
        GameDriver.play("40 04 41 14 42");

        for (JButton cell : frame.getPanels()[4].buttonArray)
            assertEquals(frame.getPlayer1().getColor(), cell.getBackground());
        assertEquals(List.of(1, 0, 0, 0, 0), GameDriver.scores());

        // Bob's cell 4 sends Alice back to the won centre board, so every other board opens
        // instead.
        GameDriver.play("24");
        assertEquals(List.of(0, 1, 2, 3, 5, 6, 7, 8), GameDriver.enabledBoards());
    }
}
