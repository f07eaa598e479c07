package talneTec;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Modal dialog shown at the end of a round, with a fixed 320 x 170 size. It names the winner and
 * offers to play again. Gameplay builds it hidden on every move and shows it only when the round
 * is over.
 */
public class PlayAgainDialog extends JDialog {

    // Declare variables for GUI components
    private JButton playAgainButton = new JButton();
    private JLabel winnerLabel = new JLabel();

    private OuterFrame frame;

    /**
     * Constructor, creates GUIs
     * 
     * @param frame The OuterFrame whose game is played again
     */
    public PlayAgainDialog(OuterFrame frame) {
        this.frame = frame;
        setAttributes();
    }   // PlayAgainDialog

    /**
     *  Sets the layout and compile the GUI components
     */
    private void setAttributes() {

        // Set attributes for the JDialog
        setMinimumSize(new java.awt.Dimension(320, 170));
        setMaximumSize(new java.awt.Dimension(320, 170));
        setPreferredSize(new java.awt.Dimension(320, 170));
        // Modal, so the finished board waits until the dialog is closed
        setModal(true);
        setResizable(false);
        // Closing the window only closes it; Game > New Game still starts over
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Round Over");
        setLocationRelativeTo(frame);

        // Set attributes for winnerLabel
        winnerLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 18));
        winnerLabel.setHorizontalAlignment(SwingConstants.CENTER);

        // Set attributes for playAgainButton
        playAgainButton.setBackground(new java.awt.Color(225, 225, 225));
        playAgainButton.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        playAgainButton.setText("Play Again");
        playAgainButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                playAgainButtonActionPerformed(evt);
            }   // actionPerformed
        });     // ActionListener

        // Create the groupLayout
        GroupLayout playAgainDialogLayout = new GroupLayout(getContentPane());
        // Horizontally, the label fills the width and the 120 wide button is centred:
        // 100 + 120 + 100 = 320, the dialog width.
        getContentPane().setLayout(playAgainDialogLayout);

        // Configure the layout for playAgainDialogLayout
        playAgainDialogLayout.setHorizontalGroup(
            playAgainDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(playAgainDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(winnerLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(playAgainDialogLayout.createSequentialGroup()
                .addGap(100, 100, 100)
                .addComponent(playAgainButton, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(100, Short.MAX_VALUE))
        );

        // Vertically, the label takes the spare height above the 37 tall button
        playAgainDialogLayout.setVerticalGroup(
            playAgainDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(playAgainDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(winnerLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(playAgainButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        pack();
    }   // setAttributes

    /**
     * Sets the text of the winner label
     * 
     * @param text HTML text naming the winner of the round
     */
    public void setWinnerLabel(String text) {
        winnerLabel.setText(text);
    }   // setWinnerLabel

    /**
     * Listens to playAgainButton; clears the boards, keeps the scores and starts a new round
     */
    private void playAgainButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Gameplay.resetGame(frame);
        frame.panelStart();
        dispose();
    }   // playAgainButtonActionPerformed

}   // PlayAgainDialog
