package talneTec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the real game windows for the tests: starts the game, answers its dialogs and presses
 * its menus, cells and buttons on the Swing thread.
 */
final class GameDriver {

    static OuterFrame frame;

    private GameDriver() {
    }

    /**
     * Starts the game through OuterFrame.main the first time, and through Game > New Game after
     * that, answering both name dialogs.
     */
    static OuterFrame startGame(String name1, String name2) throws Exception {
        if (frame == null)
            OuterFrame.main(new String[0]);
        else
            clickMenu("Game", "New Game");
        answerName("Player 1", name1);
        answerName("Player 2", name2);
        frame = waitFor(OuterFrame.class, w -> true);
        return frame;
    }

    private static void answerName(String title, String name) throws Exception {
        Window dialog = waitFor(PlayerDialog.class, w -> title.equals(((PlayerDialog) w).getTitle()));
        act(() -> {
            find(dialog, JTextField.class, f -> true).setText(name);
            find(dialog, JButton.class, b -> true).doClick();
        });
    }

    /**
     * Runs the action on the Swing thread and returns once the queue has come round again, also
     * when the action opened a modal dialog.
     */
    static void act(Runnable action) throws Exception {
        SwingUtilities.invokeLater(action);
        SwingUtilities.invokeAndWait(() -> { });
    }

    static void clickMenu(String menuText, String itemText) throws Exception {
        for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++) {
            JMenu menu = frame.getJMenuBar().getMenu(m);
            for (int i = 0; menuText.equals(menu.getText()) && i < menu.getItemCount(); i++) {
                JMenuItem item = menu.getItem(i);
                if (item != null && itemText.equals(item.getText())) {
                    act(item::doClick);
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + menuText + " > " + itemText);
    }

    static void click(Container container, String buttonText) throws Exception {
        AbstractButton button = find(container, AbstractButton.class, b -> buttonText.equals(b.getText()));
        act(button::doClick);
    }

    static JButton cell(int board, int cell) {
        return frame.getPanels()[board].buttonArray[cell];
    }

    /**
     * Plays moves written "board cell", both counted 0 to 8 row by row from the top left.
     */
    static void play(String moves) throws Exception {
        for (String move : moves.trim().split("\\s+")) {
            JButton button = cell(move.charAt(0) - '0', move.charAt(1) - '0');
            act(button::doClick);
        }
    }

    static List<Integer> enabledBoards() {
        List<Integer> boards = new ArrayList<>();
        for (int board = 0; board < 9; board++)
            if (frame.getPanels()[board].isEnabled())
                boards.add(board);
        return boards;
    }

    /**
     * The numbers the score dialog shows: player 1 boards and games, player 2 boards and games,
     * tie games.
     */
    static List<Integer> scores() {
        List<Integer> scores = new ArrayList<>();
        for (JLabel label : findAll(frame.getScoreDialog(), JLabel.class, l -> l.getText().matches("\\d+")))
            scores.add(Integer.valueOf(label.getText()));
        return scores;
    }

    static String plain(String html) {
        return html.replaceAll("<[^>]*>", "");
    }

    /**
     * Waits up to ten seconds for a showing window of the given class that matches.
     */
    static <T extends Window> T waitFor(Class<T> type, Predicate<Window> matches) throws Exception {
        for (int tries = 0; tries < 200; tries++) {
            for (Window window : Window.getWindows())
                if (type.isInstance(window) && window.isShowing() && matches.test(window))
                    return type.cast(window);
            Thread.sleep(50);
        }
        throw new AssertionError("no showing " + type.getSimpleName());
    }

    static <T extends Component> T find(Container container, Class<T> type, Predicate<T> matches) {
        List<T> found = findAll(container, type, matches);
        if (found.isEmpty())
            throw new AssertionError("no " + type.getSimpleName() + " in " + container.getName());
        return found.get(0);
    }

    static <T extends Component> List<T> findAll(Container container, Class<T> type, Predicate<T> matches) {
        List<T> found = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child) && matches.test(type.cast(child)))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(findAll((Container) child, type, matches));
        }
        return found;
    }
}
