/*
 * Shows a small modal dialog that asks who a numbered player is, with the player's color in the
 * question. Pressing Enter in the text field or clicking OK calls the same handler. The handler
 * stores the typed text, or "Player N" when the field is empty, as the player's pending name and
 * then disposes the dialog. The window's close button does nothing, so that handler is the only
 * way out. The caller is expected to show the dialog and can call requestFocus to preselect the
 * field text.
 */
package talneTec;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class PlayerDialog extends JDialog {
    private JLabel playerLabel;
    private JButton playerButton;
    private JTextField playerTF;
    private Player player;
    private int playerNumber;
    
    /**
     * Keeps the player so the handler can write the pending name back to it, and the number for
     * the label and the fallback name.
     */
    public PlayerDialog(Player newPlayer, int newPlayerNum) {
        this.player = newPlayer;
        this.playerNumber = newPlayerNum;
        
        playerLabel = new JLabel();
        playerButton = new JButton();
        playerTF = new JTextField();

        // Builds and packs the dialog, but setAttributes leaves it hidden; the caller must call
        // setVisible(true) to show it.
        setAttributes();
    }

    private void setAttributes() {
        // Preferred, minimum and maximum are all set to 199 by 174, and setResizable(false) below,
        // so the size stays fixed.
        setPreferredSize(new Dimension(199, 174));
        setMinimumSize(new Dimension(199, 174));
        setMaximumSize(new Dimension(199, 174));
        // Because the dialog is modal, setVisible(true) blocks the caller until dispose runs in
        // playerActionPerformed.
        setModal(true);
        setModalityType(Dialog.ModalityType.TOOLKIT_MODAL);
        setResizable(false);
        setVisible(false);
        // The title uses the player's current name as read at construction; a later rename does
        // not change it.
        setTitle(player.getName());
        setLocationRelativeTo(null);
        // With the close button disabled, the user must press Enter or OK, so a pending name is
        // always set before the dialog closes.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        playerLabel.setFont(new Font("Tahoma", Font.BOLD, 18));
        playerLabel.setHorizontalAlignment(JLabel.CENTER);
        // An HTML label lets only "Player N" take the player's color, using the rgb(...) text from
        // getColorRGB.
        playerLabel.setText("<html>Who is <font color=" + player.getColorRGB() + ">Player " + playerNumber + "</font>?</html>");

        playerTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
        playerTF.setHorizontalAlignment(JTextField.CENTER);
        // Enter in the text field fires this listener, so typing a name and pressing Enter works
        // the same as clicking OK.
        playerTF.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                playerActionPerformed(evt);
            }
        });

        playerButton.setBackground(new Color(225, 225, 225));
        playerButton.setFont(new Font("Tahoma", Font.BOLD, 14));
        playerButton.setText("OK");
        playerButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                playerActionPerformed(evt);
            }
        });

        //  Layout
        GroupLayout playerDialogLayout = new GroupLayout(getContentPane());
        getContentPane().setLayout(playerDialogLayout);
        playerDialogLayout.setHorizontalGroup(
            playerDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(playerDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(playerDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(playerLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(playerDialogLayout.createSequentialGroup()
                    .addComponent(playerTF, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
            .addGroup(playerDialogLayout.createSequentialGroup()
                .addGap(48, 48, 48)
                .addComponent(playerButton, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertical order is label, then field (34 high), then button (37 high); the gap before the
        // button may grow.
        playerDialogLayout.setVerticalGroup(
            playerDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, playerDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(playerLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(playerTF, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                .addComponent(playerButton, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }

    private void playerActionPerformed(ActionEvent evt) {
        // Only an exactly empty field uses the fallback; text made only of spaces is stored as the
        // name as typed.
        if (!playerTF.getText().equals("")) {
            player.setNewName(playerTF.getText());
        } else {
            player.setNewName("Player " + playerNumber);
        }
        // Closing here ends the modal wait and returns control to the code that showed the dialog.
        dispose();
    }

    /**
     * Moves focus to the text field rather than the dialog and selects its text, so the user's
     * typing replaces whatever is there.
     */
    @Override
    public void requestFocus() {
        //  Set the focus on the text field
        playerTF.requestFocus();
        playerTF.validate();
        playerTF.selectAll();
    }
}
