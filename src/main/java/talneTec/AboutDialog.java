/*
 * Builds a fixed-size modal dialog that shows credits text in stacked, centered labels above a
 * single OK button. The constructor does all the setup through setAttributes, which configures the
 * window, fills each label, arranges them with a GroupLayout and packs. The dialog starts hidden,
 * so a caller shows it with setVisible(true), which blocks until OK or the close box disposes it.
 * Disposing only releases the window, so the same instance can be shown again later.
 */
package talneTec;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class AboutDialog extends JDialog {

    // Declare variables for GUI components
    private JButton aboutButton = new JButton();
    private JLabel titleLabel = new JLabel();
    private JLabel versionLabel = new JLabel();
    private JLabel authorLabel = new JLabel();
    private JLabel infoLabel = new JLabel();
    private JLabel copyrightLabel = new JLabel();
    
    /**
     *  Constructor, creates GUIs
     */
    public AboutDialog() {
        setAttributes();
    }   // AboutDialog

    /**
     *  Sets the layout and compile the GUI components
     */
    private void setAttributes() {

        // Set attributes for the JDialog
        setMinimumSize(new java.awt.Dimension(379, 419));
        // With minimum, maximum and preferred size all 379 by 419 and resizing turned off, the
        // window keeps one size.
        setMaximumSize(new java.awt.Dimension(379, 419));
        setPreferredSize(new java.awt.Dimension(379, 419));
        setModal(true);
        // This replaces the modality chosen by setModal(true) with TOOLKIT_MODAL, which blocks
        // every window of the toolkit while the dialog is open, not only an owner.
        setModalityType(java.awt.Dialog.ModalityType.TOOLKIT_MODAL);
        setResizable(false);
        setVisible(false);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("About Ultimate Tic-Tac-Toe");
        // The window is centered on the screen here, and setMinimumSize has already enlarged it to
        // 379 by 419. The pack() at the end keeps that size, so the centering still holds.
        setLocationRelativeTo(null);

        // Set attributes for aboutButton
        aboutButton.setBackground(new java.awt.Color(225, 225, 225));
        aboutButton.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        aboutButton.setText("OK");
        aboutButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aboutButtonActionPerformed(evt);
            }   // actionPerformed
        });     // ActionListener
        
        // Set attributes for titleLabel
        titleLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 24));
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        titleLabel.setText("Ultimate Tic-Tac-Toe");
        
        // Set attributes for versionLabel
        versionLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 18));
        versionLabel.setHorizontalAlignment(SwingConstants.CENTER);
        versionLabel.setText("Version 1.5.0");
        
        // Set attributes for authorLabel
        authorLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 18));
        authorLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The html and center tags let the label wrap the text and center each line. As plain
        // text, the long name list would stay on one line and be cut off at the dialog width.
        authorLabel.setText("<html><center>By Alex Doe, Sam Roe, and Kim Poe</center></html>");
        
        // Set attributes for infoLabel
        infoLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14));
        infoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        infoLabel.setText("<html><center>Ultimate Tic-Tac-Toe was written in the Spring of 2018 for "
                + "the CSIS 1400 Fundamentals of Programming class at SLCC. It was written and "
                + "developed by Alex Doe, Kim Poe, and Sam Roe for their Final Team "
                + "Assignment.</center><br><center>They are all currently working on their "
                + "Computer Science degrees.</center></html>");
        
        // Set attributes for copyrightLabel
        copyrightLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        copyrightLabel.setHorizontalAlignment(SwingConstants.CENTER);
        copyrightLabel.setText("<html><center>Copyright 2018 by<br>Alex Doe, Kim Poe, and Sam Roe.<br>"
                + "All Rights Reserved.<br></center></html>");
        
        // Create the groupLayout
        GroupLayout aboutDialogLayout = new GroupLayout(getContentPane());
        getContentPane().setLayout(aboutDialogLayout);

        // Configure the layout for aboutDialogLayout
        aboutDialogLayout.setHorizontalGroup(
            aboutDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(aboutDialogLayout.createSequentialGroup()
                .addGap(148, 148, 148)
                .addComponent(aboutButton, javax.swing.GroupLayout.PREFERRED_SIZE, 83, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(148, Short.MAX_VALUE))
            .addGroup(aboutDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(aboutDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(versionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(copyrightLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(titleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(authorLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(infoLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE))
                .addContainerGap())
        );

        aboutDialogLayout.setVerticalGroup(
            aboutDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(GroupLayout.Alignment.TRAILING, aboutDialogLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(titleLabel)
            .addGap(0, 0, 0)
            .addComponent(versionLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(authorLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(infoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(copyrightLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(aboutButton, javax.swing.GroupLayout.PREFERRED_SIZE, 37, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
        );
        // pack sizes the window to its preferred size, which was set explicitly above, so the
        // window stays 379 by 419 whatever the labels would ask for.
        pack();
    }   // setAttributes

    /**
     * Listens to aboutButton; closes the about dialog if it is pressed
     */
        private void aboutButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Disposing returns control to the caller's blocked setVisible(true) and frees the window.
        dispose();
    }   // aboutButtonActionPerformed

}   // AboutDialog
