package talneTec;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Window with the rules of the game, with a fixed 420 x 400 size. It is built hidden, and the menu
 * bar reuses one instance for every opening.
 */
public class HelpFrame extends JFrame {

    // Declare variables for GUI components
    private JLabel titleLabel = new JLabel();
    private JLabel rulesLabel = new JLabel();

    /**
     *  Constructor, creates GUIs
     */
    public HelpFrame() {
        setAttributes();
    }   // HelpFrame

    /**
     *  Sets the layout and compile the GUI components
     */
    private void setAttributes() {

        // Set attributes for the JFrame
        setMinimumSize(new java.awt.Dimension(420, 400));
        setMaximumSize(new java.awt.Dimension(420, 400));
        setPreferredSize(new java.awt.Dimension(420, 400));
        setResizable(false);
        // Closing only hides the rules; the game keeps running
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Ultimate Tic-Tac-Toe Rules");
        setLocationRelativeTo(null);

        // Set attributes for titleLabel
        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 24));
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        titleLabel.setText("How to Play");

        // Set attributes for rulesLabel
        rulesLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14));
        rulesLabel.setVerticalAlignment(SwingConstants.TOP);
        rulesLabel.setText("<html><ol>"
                + "<li>The big board is made of nine small boards. The players take turns placing "
                + "their marker; player 1 goes first, on the centre board.</li><br>"
                + "<li>The cell you pick sends your opponent to the small board that sits in the "
                + "same position on the big board.</li><br>"
                + "<li>Three of your markers in a row, across, down or diagonally, win a small "
                + "board. A small board filled up with no such row goes to the player who filled "
                + "its last cell.</li><br>"
                + "<li>When you are sent to a board that is already taken, you may play on any "
                + "board that is still open.</li><br>"
                + "<li>Three won boards in a row win the round. When every board is taken with no "
                + "such row, the round is a tie: the Cat wins.</li>"
                + "</ol></html>");

        // Create the groupLayout
        GroupLayout helpFrameLayout = new GroupLayout(getContentPane());
        // Both labels stretch to the full width
        getContentPane().setLayout(helpFrameLayout);

        // Configure the layout for helpFrameLayout
        helpFrameLayout.setHorizontalGroup(
            helpFrameLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(helpFrameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(titleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(rulesLabel, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE))
                .addContainerGap()
        );

        // Vertically, the rules take the height left under the title
        helpFrameLayout.setVerticalGroup(
            helpFrameLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(rulesLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()
        );
        pack();
    }   // setAttributes

}   // HelpFrame
