/*
 * Checks the first start: Alice moves first, only the centre board's cells can be clicked, and an
 * empty second name falls back to Player 2.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GameStartTest {

    @Test
    void mainAsksBothNamesAndOpensTheCentreBoardForPlayer1() throws Exception {
        OuterFrame frame = GameDriver.startGame("Alice", "");

        assertEquals("It's Alice's Turn!", GameDriver.plain(frame.getTurnLabelText()));
        for (int board = 0; board < 9; board++)
            for (int cell = 0; cell < 9; cell++)
                assertEquals(board == 4, GameDriver.cell(board, cell).isEnabled(), "cell " + board + cell);
        assertEquals("Player 2", frame.getPlayer2().getName());
    }
}
