/*
 * Edits player settings through Game > Options and checks what Save, Cancel and the colour chooser
 * do to the marks, the board, the turn label and the score dialog. Helpers open the options tab
 * for a player by index, overwrite a text field found by its current text, and run the colour
 * chooser to its Save, Cancel or closed window.
 */
package talneTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.WindowEvent;

import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OptionsDialogTest {

    /**
     * Player 1's colour before any change is made.
     */
    private static final Color BLUE = new Color(0, 0, 200);
    private static final Color ORANGE = new Color(200, 100, 0);

    private OuterFrame frame;

    @BeforeEach
    void startGame() throws Exception {
        frame = GameDriver.startGame("Alice", "Bob");
    }

    @Test
    void saveAppliesNameMarkerAndColourToMarksBoardLabelAndScores() throws Exception {
        // After these two moves it is Alice's turn on the centre board, so that board's background
        // shows her colour.
        GameDriver.play("40 04");
        JPanel player1Tab = openOptions(0);
        typeOver(player1Tab, "Alice", "Zed");
        // Only the first character of a longer marker is kept, so QRS marks the cell as Q.
        typeOver(player1Tab, "X", "QRS");
        pickColour(player1Tab, ORANGE, "Save");

        GameDriver.click(options(), "Save");

        assertEquals("<html><font color=rgb(200,100,0)>Q</font></html>", GameDriver.cell(4, 0).getText());
        assertEquals(ORANGE, frame.getPanels()[4].getBackground());
        assertEquals("<html>It's <font color=rgb(200,100,0)>Zed's</font> Turn!</html>", frame.getTurnLabelText());
        assertEquals("Zed Scores", scoreTitle(0));
    }

    @Test
    void anEmptiedNameKeepsTheOldNameAndCancelChangesNothing() throws Exception {
        // An emptied name field is saved without replacing the old name.
        typeOver(openOptions(1), "Bob", "");
        GameDriver.click(options(), "Save");
        assertEquals("Bob", frame.getPlayer2().getName());
        assertEquals("Bob Scores", scoreTitle(1));

        JPanel player1Tab = openOptions(0);
        typeOver(player1Tab, "Alice", "Yves");
        typeOver(player1Tab, "X", "Q");
        pickColour(player1Tab, ORANGE, "Save");
        // Cancel drops this opening's name, marker and colour edits, even the colour already saved
        // in the chooser.
        GameDriver.click(options(), "Cancel");

        assertEquals("Alice", frame.getPlayer1().getName());
        assertEquals('X', frame.getPlayer1().getMarker());
        assertEquals("<html>It's <font color=rgb(0,0,200)>Alice's</font> Turn!</html>", frame.getTurnLabelText());
    }

    @Test
    void colourChooserCancelOrCloseGoesBackToTheColourThisOpeningBeganWith() throws Exception {
        JPanel player1Tab = openOptions(0);
        pickColour(player1Tab, Color.RED, "Cancel");
        // Cancelling the chooser puts the swatch back to the colour it held when the chooser
        // opened, here still blue.
        assertEquals(BLUE, swatch(player1Tab).getBackground());
        GameDriver.click(options(), "Save");
        assertEquals(BLUE, frame.getPlayer1().getColor());

        player1Tab = openOptions(0);
        pickColour(player1Tab, ORANGE, "Save");
        // Within one Options opening, the chooser's Save moves the baseline: a later Cancel, or
        // closing the chooser window, falls back to orange, not blue.
        pickColour(player1Tab, Color.RED, "Cancel");
        assertEquals(ORANGE, swatch(player1Tab).getBackground());
        pickColour(player1Tab, Color.RED, null);
        assertEquals(ORANGE, swatch(player1Tab).getBackground());
        GameDriver.click(options(), "Save");
        assertEquals(ORANGE, frame.getPlayer1().getColor());
    }

    private JPanel openOptions(int tab) throws Exception {
        GameDriver.clickMenu("Game", "Options");
        // Tab 0 holds player 1's settings and tab 1 player 2's.
        return (JPanel) GameDriver.find(options(), JTabbedPane.class, t -> true).getComponentAt(tab);
    }

    private OptionsDialog options() throws Exception {
        return GameDriver.waitFor(OptionsDialog.class, w -> true);
    }

    private void typeOver(JPanel tab, String oldText, String newText) throws Exception {
        // The field is found by its current text, so oldText must match exactly or find throws an
        // AssertionError.
        JTextField field = GameDriver.find(tab, JTextField.class, f -> oldText.equals(f.getText()));
        GameDriver.act(() -> field.setText(newText));
    }

    /**
     * Change, a colour picked in the chooser, then the chooser's Save or Cancel, or with no button
     * its window closed.
     */
    private void pickColour(JPanel tab, Color colour, String button) throws Exception {
        GameDriver.click(tab, "Change");
        ColorChooserDialog chooser = GameDriver.waitFor(ColorChooserDialog.class, w -> true);
        GameDriver.act(() -> GameDriver.find(chooser, JColorChooser.class, c -> true).setColor(colour));
        if (button == null) {
            GameDriver.act(() -> chooser.dispatchEvent(new WindowEvent(chooser, WindowEvent.WINDOW_CLOSING)));
        } else {
            GameDriver.click(chooser, button);
        }
    }

    private JLabel swatch(JPanel tab) {
        // The colour swatch is the label whose text is a single space.
        return GameDriver.find(tab, JLabel.class, l -> " ".equals(l.getText()));
    }

    private String scoreTitle(int player) {
        // Component 0 of the score dialog holds player 1's scores and component 1 player 2's; each
        // titled border shows the player's name.
        JPanel scores = (JPanel) frame.getScoreDialog().getContentPane().getComponent(player);
        return ((TitledBorder) scores.getBorder()).getTitle();
    }
}
