/*
 * Checks the Game and Help menus of a running game, each test starting from a fresh round between
 * Alice and Bob. New Game must wipe scores, names, marks and custom markers and colours; Show
 * Scores must keep its dialog against the frame's right edge; About must close on OK; and closing
 * View Rules must leave the game open.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameMenuBarTest {

    private OuterFrame frame;

    @BeforeEach
    void startGame() throws Exception {
        frame = GameDriver.startGame("Alice", "Bob");
    }

    @Test
    void newGameClearsScoresBoardsAndPlayersAndAsksTheNamesAgain() throws Exception {
        // Alice takes the centre board's top row while Bob plays twice, so player 1 holds one
        // board before New Game is chosen.
        GameDriver.play("40 04 41 14 42");
        // Player 1 gets a custom marker and colour, applied through Gameplay.updatePlayers, so the
        // checks below show that New Game puts back X and the default blue.
        GameDriver.act(() -> {
            frame.getPlayer1().setNewMarker('Q');
            frame.getPlayer1().setNewColor(Color.RED);
            Gameplay.updatePlayers(frame);
        });

        // The frame already exists, so this goes through Game > New Game and answers both name
        // dialogs again.
        GameDriver.startGame("Carol", "Dave");

        assertEquals(List.of(0, 0, 0, 0, 0), GameDriver.scores());
        assertEquals("It's Carol's Turn!", GameDriver.plain(frame.getTurnLabelText()));
        JPanel player2Scores = (JPanel) frame.getScoreDialog().getContentPane().getComponent(1);
        assertEquals("Dave Scores", ((TitledBorder) player2Scores.getBorder()).getTitle());
        for (int board = 0; board < 9; board++)
            for (int cell = 0; cell < 9; cell++)
                assertEquals("", GameDriver.cell(board, cell).getText(), "cell " + board + cell);
        assertEquals(List.of(4), GameDriver.enabledBoards());
        assertEquals('X', frame.getPlayer1().getMarker());
        assertEquals(new Color(0, 0, 200), frame.getPlayer1().getColor());
        assertEquals(new Color(0, 0, 200), frame.getPanels()[4].getBackground());
    }

    @Test
    void showScoresFollowsTheRightEdgeOfTheMovedWindow() throws Exception {
        GameDriver.clickMenu("Game", "Show Scores");
        ScoreDialog scoreDialog = GameDriver.waitFor(ScoreDialog.class, w -> true);

        GameDriver.act(() -> frame.setLocation(120, 60));

        // The dialog's left edge sits 2 pixels inside the frame's right edge: with the frame at x
        // 120 and, say, 600 wide, the dialog is expected at 718, 60.
        Point expected = new Point(frame.getX() + frame.getWidth() - 2, frame.getY());
        // The dialog may move after the frame does, so this polls up to 100 times 50 ms before
        // asserting.
        for (int tries = 0; tries < 100 && !expected.equals(scoreDialog.getLocation()); tries++)
            Thread.sleep(50);
        assertEquals(expected, scoreDialog.getLocation());
    }

    @Test
    void aboutShowsAndOkCloses() throws Exception {
        GameDriver.clickMenu("Help", "About Ultimate Tic-Tac-Toe");
        AboutDialog about = GameDriver.waitFor(AboutDialog.class, w -> true);

        GameDriver.click(about, "OK");

        assertFalse(about.isShowing());
    }

    @Test
    void viewRulesShowsTheRulesAndClosingKeepsTheGame() throws Exception {
        GameDriver.clickMenu("Help", "View Rules");
        HelpFrame help = GameDriver.waitFor(HelpFrame.class, w -> true);

        assertEquals("Ultimate Tic-Tac-Toe Rules", help.getTitle());
        String rules = GameDriver.plain(GameDriver.find(help, JLabel.class, l -> l.getText().contains("<li>")).getText());
        assertTrue(rules.contains("player 1 goes first, on the centre board"), rules);
        assertTrue(rules.contains("the Cat wins"), rules);

        // The rules window's close operation only hides it, so after this the window is gone and
        // the game frame still shows.
        GameDriver.act(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));

        assertFalse(help.isShowing());
        assertTrue(frame.isShowing());
    }
}
