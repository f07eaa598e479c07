/*
 * Plays two full rounds to the end, one won by Alice and one tied, then checks the round-over
 * dialog and that Play Again clears the boards while keeping the scores.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayAgainDialogTest {

    @BeforeEach
    void startGame() throws Exception {
        GameDriver.startGame("Alice", "Bob");
    }

    @Test
    void wonRoundNamesTheWinnerAndPlaysAgain() throws Exception {
        GameDriver.play("46 62 24 47 78 88 86 68 84 45 54 44 40 05 51 15 57 77 74 48 82 22 23 32 25");

        // Alice ends with 3 boards and the game, Bob with none.
        endOfRound("Alice has Won this Round!", List.of(3, 1, 0, 0, 0));
    }

    @Test
    void tiedRoundNamesTheCatAndPlaysAgain() throws Exception {
        GameDriver.play("43 34 41 16 63 31 10 07 70 05 57 74 42 26 67 76 61 14 40 08 88 82 23 32 25 "
                + "58 84 72 21 11 13 30 00 06 62 20 80 28 12 27 15 56 64 54 18 50");

        // All nine boards are taken, 4 by Alice and 5 by Bob, with no three in a row, so the tie
        // count becomes 1.
        endOfRound("It's a Tie! Cat Won!", List.of(4, 0, 5, 0, 1));
    }

    private void endOfRound(String winnerText, List<Integer> scores) throws Exception {
        PlayAgainDialog dialog = GameDriver.waitFor(PlayAgainDialog.class, w -> true);
        // The winner label is the dialog's only JLabel, read with its HTML stripped.
        assertEquals(winnerText, GameDriver.plain(GameDriver.find(dialog, JLabel.class, l -> true).getText()));
        assertEquals(scores, GameDriver.scores());

        GameDriver.click(dialog, "Play Again");

        assertFalse(dialog.isShowing());
        for (int board = 0; board < 9; board++)
            for (int cell = 0; cell < 9; cell++)
                assertEquals("", GameDriver.cell(board, cell).getText(), "cell " + board + cell);
        assertEquals(List.of(4), GameDriver.enabledBoards());
        assertEquals("It's Alice's Turn!", GameDriver.plain(GameDriver.frame.getTurnLabelText()));
        // Scores, board counts included, carry over into the new round.
        assertEquals(scores, GameDriver.scores());
    }
}
