/*
 * Builds the window's menu bar with a Game menu and a Help menu, and routes each item to a private
 * handler. The constructor keeps the owning frame and creates the options dialog, about dialog and
 * rules frame once. setAttributes then wires every item's listener, and later clicks reuse those
 * same window instances instead of building new ones. Game actions go out to the frame and to
 * Gameplay: a new game is started with the frame, and the score dialog is taken from the frame at
 * click time.
 */
package talneTec;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class GameMenuBar extends JMenuBar {

    private JMenu gameMenu;
    private JMenuItem gameNewItem;
    private JSeparator gameSeparator1;
    private JMenuItem gameOptionsItem;
    private JMenuItem gameShowScoresItem;
    private JSeparator gameSeparator2;
    private JMenuItem gameExitItem;
    private JMenu helpMenu;
    private JMenuItem helpRulesItem;
    private JSeparator helpSeparator;
    private JMenuItem helpAboutItem;
    
    /**
     * These are created once in the constructor and reused for every opening from the menu.
     */
    private OptionsDialog optionsDialog;
    private AboutDialog aboutDialog;
    private HelpFrame helpFrame;
    private OuterFrame frame;
    
    /**
     * Constructor, creates the menus and the dialogs they open
     * 
     * @param frame The Gameframe the menubar sits on
     */
    public GameMenuBar(OuterFrame frame) {
        
        // The frame is stored first because the new-game and score handlers need it later.
        this.frame = frame;
        
        gameMenu = new JMenu();
        gameNewItem = new JMenuItem();
        gameSeparator1 = new javax.swing.JSeparator();
        gameOptionsItem = new JMenuItem();
        gameShowScoresItem = new JMenuItem();
        gameSeparator2 = new javax.swing.JSeparator();
        gameExitItem = new JMenuItem();
        helpMenu = new JMenu();
        helpRulesItem = new JMenuItem();
        helpSeparator = new javax.swing.JSeparator();
        helpAboutItem = new JMenuItem();
        
        // The options dialog takes the frame, while the about dialog and rules frame are built
        // without one.
        optionsDialog = new OptionsDialog(frame);
        aboutDialog = new AboutDialog();
        helpFrame = new HelpFrame();
        
        setAttributes();
 
    }   // GameMenuBar

    /**
     * Called by the constructor to set GUI attributes
     */
    private void setAttributes() {
        
        // Set gameMenu attributes
        gameMenu.setText("Game");
        
        // Set gameNewItem attributes
        gameNewItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F2, 0));
        // F2 with no modifier triggers New Game while the window has focus, even when the menu is
        // closed. The other items use F5, F3, Alt+F4 and F1, and About has no key.
        gameNewItem.setText("New Game");
        gameNewItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gameNewItemActionPerformed(evt);
            }   // actionPerformed
        });     // ActionListener
        gameMenu.add(gameNewItem);
        
        // Set gameSeparator1 attributes
        gameMenu.add(gameSeparator1);
        
        // Set gameOptionsItem attributes
        gameOptionsItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5, 0));
        gameOptionsItem.setText("Options");
        gameOptionsItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gameOptionsItemActionPerformed(evt);
            }   // actionPerformed
        });     // ActionListener
        gameMenu.add(gameOptionsItem);
        
        // Set gameShowScoreItem attributes
        gameShowScoresItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3, 0));
        gameShowScoresItem.setText("Show Scores");
        gameShowScoresItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gameShowScoresItemActionPerformed(evt);
            }   // actionPerformed
        });     // ActionListener
        gameMenu.add(gameShowScoresItem);
        
        // Set gameSeparator2 attributes
        gameMenu.add(gameSeparator2);

        // Set gameExitItem attributes
        gameExitItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.ALT_MASK));
        gameExitItem.setText("Exit");
        gameExitItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gameExitItemActionPerformed(evt);
            }   // actionPerformed
        });     // ActionListener
        gameMenu.add(gameExitItem);
        
        // Menus appear left to right in the order they are added, so Game comes before Help.
        add(gameMenu);

        helpMenu.setText("Help");

        // Set helpRulesItem attributes
        helpRulesItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1, 0));
        helpRulesItem.setText("View Rules");
        helpRulesItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                helpRulesItemActionPerformed(evt);
            }   // actionPerformed
        });     // ActionListener
        helpMenu.add(helpRulesItem);

        // Set helpSeparator attributes
        helpMenu.add(helpSeparator);

        // Set helpAboutItem attributes
        helpAboutItem.setText("About Ultimate Tic-Tac-Toe");
        helpAboutItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                helpAboutItemActionPerformed(evt);
            }   // actionPerformed
        });     // ActionListener
        helpMenu.add(helpAboutItem);
        
        add(helpMenu);
    }   // setAttributes
    
    /**
     * Listens to gameNewItem: Starts a new game
     */
    private void gameNewItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Everything a new game does happens in Gameplay.startNewGame; the menu bar only passes
        // the frame.
        Gameplay.startNewGame(frame);
    }   // gameNewItemActionPerformed

    /**
     * Listens to gameOptionsItem: Displays the options dialog
     */
    private void gameOptionsItemActionPerformed(java.awt.event.ActionEvent evt) {
        // resetOptions is called on the reused dialog before every showing. It must come before
        // setVisible because the dialog may be modal, and then setVisible would not return until
        // the dialog closes.
        optionsDialog.resetOptions();
        optionsDialog.setVisible(true);
    }   // gameOptionsItemActionPerformed

    /**
     * Listens to gameExitItem: Exits the game
     */
    private void gameExitItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Ends the JVM at once with status 0. Open dialogs are not closed first, and nothing is
        // saved here.
        System.exit(0);
    }   // gameExitItemActionPerformed

    /**
     * Listens to gameShowScoresItem: Displays the score dialog
     */
    private void gameShowScoresItemActionPerformed(java.awt.event.ActionEvent evt) {
        // The score dialog is fetched from the frame on each click rather than held here, so
        // whichever dialog the frame holds at that moment is the one shown.
        frame.getScoreDialog().setVisible(true);
    }   // gameShowScoresItemActionPerformed

    /**
     * Listens to helpRulesItem: Displays the rules frame
     */
    private void helpRulesItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Makes the single rules frame built in the constructor visible again.
        helpFrame.setVisible(true);
    }   // helpRulesItemActionPerformed
    
    /**
     * Listens to helpAboutItem: Displays the about dialog
     */
    private void helpAboutItemActionPerformed(java.awt.event.ActionEvent evt) {
        // The about dialog is toolkit-modal, so this call blocks until its OK button or close box
        // disposes it.
        aboutDialog.setVisible(true);
    }   // helpAboutItemActionPerformed
    
}   // GameMenuBar
