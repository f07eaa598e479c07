/*
 * Represents one 3-by-3 board of the larger game as nine buttons inside a fixed 225-pixel black
 * panel. Each button's action command is a distinct power of two, and the panel itself listens to
 * all nine buttons. A click on an empty button marks it for whichever side Gameplay says is to
 * move and adds the button's value to that side's running total. It then flips the turn, updates
 * the frame's turn label and passes the value to the frame's setPanels. The panel keeps its own
 * two Player objects, so the totals belong to this board; the won flag and winner colouring are
 * set from outside.
 */
package talneTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class GamePanel extends JPanel implements ActionListener {

    private JButton buttonTopLeft;
    private JButton buttonTopMiddle;
    private JButton buttonTopRight;
    private JButton buttonCenterLeft;
    private JButton buttonCenterMiddle;
    private JButton buttonCenterRight;
    private JButton buttonBottomLeft;
    private JButton buttonBottomMiddle;
    private JButton buttonBottomRight;
    
    /**
     * The array is in row-major order, top-left to bottom-right. Each button's value in
     * setAttributes comes from its index, so reordering the array changes which cell counts as
     * which.
     */
    JButton[] buttonArray;
    
    /**
     * This flag changes only through setBoardWon; no code in this class sets it true.
     */
    private boolean boardWon;
    
    private OuterFrame frame;
    
    /**
     * This value is given to the constructor and returned unchanged by getBinarySource; nothing
     * else in this class reads it.
     */
    private int binarySource;
    
    /**
     * Each panel has its own pair of players, so the totals added to them in actionPerformed
     * belong to this board alone.
     */
    Player player1;
    Player player2;
    
    /**
     * Constructor
     * 
     * @param frame Sets the Gameplay Frame
     * @param newBinarySource Sets the binary value for that board panel
     */
    public GamePanel(OuterFrame frame, int newBinarySource) {
        
        boardWon = false;
        
        // The frame players' default name, marker and colour are copied here, not their current
        // values.
        player1 = new Player(frame.getPlayer1().getDefaultName(),
                frame.getPlayer1().getDefaultMarker(),
                frame.getPlayer1().getDefaultColor());
        
        player2 = new Player(frame.getPlayer2().getDefaultName(),
                frame.getPlayer2().getDefaultMarker(),
                frame.getPlayer2().getDefaultColor());
        
        this.frame = frame;
 
        binarySource = newBinarySource;
        
        buttonTopLeft = new JButton();
        buttonTopMiddle = new JButton();
        buttonTopRight = new JButton();
        buttonCenterLeft = new JButton();
        buttonCenterMiddle = new JButton();
        buttonCenterRight = new JButton();
        buttonBottomLeft = new JButton();
        buttonBottomMiddle = new JButton();
        buttonBottomRight = new JButton();
        
        // Initialize buttonArray and put the buttons in it
        buttonArray = new JButton[] { buttonTopLeft, buttonTopMiddle, buttonTopRight,
                                      buttonCenterLeft, buttonCenterMiddle, buttonCenterRight,
                                      buttonBottomLeft, buttonBottomMiddle, buttonBottomRight };
        
        setAttributes();
    }   // GamePanel
    
    /**
     * Called by the constructor to set GUI attributes
     */
    private void setAttributes() {
        
        // Set all button attributes
        for(JButton el : buttonArray) {
            // Every button starts with the same grey background, which setButtonColors can later
            // replace with a winner's colour.
            el.setBackground(new java.awt.Color(225, 225, 225));
            el.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 36));
            el.setMinimumSize(new java.awt.Dimension(66, 66));
            el.setPreferredSize(new java.awt.Dimension(66, 66));
            
        }
        
        // Set board panel attributes
        setBackground(new java.awt.Color(0, 0, 0));
        // Maximum, minimum and preferred size are all 225 square, so the enclosing layout is asked
        // to keep the board at that size.
        setMaximumSize(new java.awt.Dimension(225, 225));
        setMinimumSize(new java.awt.Dimension(225, 225));
        setPreferredSize(new java.awt.Dimension(225, 225));
        
        // Create the groupLayout
        GroupLayout layout = new javax.swing.GroupLayout(this);
        // The UNRELATED gaps between the 66-pixel buttons leave strips of the black panel
        // background showing, which form the grid lines.
        setLayout(layout);
        
        // Configure the layout for layout
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(buttonBottomLeft, GroupLayout.DEFAULT_SIZE, 67, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(buttonBottomMiddle, GroupLayout.DEFAULT_SIZE, 68, Short.MAX_VALUE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(buttonTopLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(buttonTopMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(buttonCenterLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(buttonCenterMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(buttonTopRight, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
                            .addComponent(buttonCenterRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(buttonBottomRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(buttonTopRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(buttonTopLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(buttonTopMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(buttonCenterMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(buttonCenterLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(buttonCenterRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(buttonBottomLeft, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(buttonBottomMiddle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(buttonBottomRight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        
        // The values double on each pass: 1, 2, 4, 8, 16, 32, 64, 128, 256. Each cell therefore
        // has its own bit, and any set of cells sums to a unique number; the top row, for example,
        // sums to 1 + 2 + 4 = 7.
        int binaryNumber = 1;
        
        // Add ActionListeners and ActionCommands to each button
        for(int index = 0; index < buttonArray.length; index++) {
            
            // Add an action listener
            buttonArray[index].addActionListener(this);
            
            // Set the action command to the button's binary value
            buttonArray[index].setActionCommand(String.valueOf(binaryNumber));
            
            // Doubling comes after the command is set, so index 0 gets 1 and index 8 gets 256.
            binaryNumber *= 2;
            
        }
    }   // setAttributes
       
    /**
     * Paints all nine buttons in the winning player's colour; it leaves the button text and the
     * boardWon flag unchanged.
     */
    public void setButtonColors(Player winningPlayer) {
        for (JButton el : buttonArray) {
            el.setBackground(winningPlayer.getColor());
        }
    }

     /**
     * Retrieves the binary source.
     * 
     * @return The binary source indicating which small board this is
     */
    public int getBinarySource() {
        return binarySource;
    }   // getBinarySource
    
    /**
     * Sets the boardWon boolean
     * 
     * @param boardWon True or false; indicates whether the board has been won
     */
    public void setBoardWon(boolean boardWon) {
        this.boardWon = boardWon;
    }   // setBoardWon

    /**
     * Checks to see if the board has been won by a team
     * 
     * @return True or false; indicates if the board has been won by a team
     */
    public boolean checkBoardWon() {
        return boardWon;
    }   // checkBoardWon
    
    /**
     * Listens to the button presses.
     * 
     * @param e ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent e) {
       
        // The cast holds because the constructor registers this panel as a listener only on the
        // buttons in buttonArray.
        JButton pressedButton = (JButton)e.getSource();
        
        // When Gameplay.checkWinner returns true for these players, this panel and the frame, the
        // click does nothing at all.
        if (!Gameplay.checkWinner(player1, player2, this, frame)) {

            // A new JButton has empty text and a marked one holds HTML. A cell can therefore be
            // marked only once, and its value is added to a total at most once while it stays
            // marked.
            if (pressedButton.getText().equals("")) {
                // getTurn true means player1 moves. The else branch tests the opposite, so exactly
                // one branch runs.
                if (Gameplay.getTurn()) { // Team 1's Turn
                    // The marker is wrapped in an HTML font tag with the player's colour string,
                    // so the marker's colour is set apart from the button background.
                    pressedButton.setText("<html><font color=" + player1.getColorRGB() + ">"
                            + Character.toString(player1.getMarker()) + "</font></html>");
                    // Adding the power-of-two value records this cell in player1's total. For
                    // example, marking cells 1, 16 and 256 gives 273, the top-left to bottom-right
                    // diagonal.
                    player1.sumTotal(Integer.parseInt(pressedButton.getActionCommand()));
                    Gameplay.setTurn(); // Flips turn
                    // The label names the player who moves next, which is why player2 appears
                    // here.
                    frame.setTurnLabelText("<html>It's <font color=" + player2.getColorRGB() + ">"
                        + player2.getName() + "'s</font> Turn!</html>"); // sets turn label for the next player
                    // The result of this call is discarded. It runs after the move and before
                    // setPanels, so any effect comes only from what checkWinner does itself.
                    Gameplay.checkWinner(player1, player2, this, frame);
                    // setPanels receives the pressed cell's value and this board, after the turn
                    // has already flipped.
                    frame.setPanels(player1, player2, Integer.parseInt(pressedButton.getActionCommand()), this);
                } else if (!Gameplay.getTurn()) { // Team 2's Turn
                    pressedButton.setText("<html><font color=" + player2.getColorRGB() + ">"
                            + Character.toString(player2.getMarker()) + "</font></html>");
                    // This branch mirrors the player1 branch with the two players' roles swapped.
                    player2.sumTotal(Integer.parseInt(pressedButton.getActionCommand()));
                    Gameplay.setTurn(); // Flips turn
                    frame.setTurnLabelText("<html>It's <font color=" + player1.getColorRGB() + ">"
                        + player1.getName() + "'s</font> Turn!</html>"); // sets turn label for the next player
                    Gameplay.checkWinner(player1, player2, this, frame);
                    frame.setPanels(player1, player2, Integer.parseInt(pressedButton.getActionCommand()), this);
                }
            }
        }
    }   // actionPerformed
    
}   // GamePanel
