package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/*
 * The main JFrame for this program.
 * 
 * This class extends JFrame to hold all GUI objects.
 * 
 * This class implements ComponentListener.
 * 
 * This class is the parent to all the gameplay panels, handling all the setting up of the panels, 
 *   features, layouts, etc. It is also responsible for holding all the instances of JPanels, 
 *   PlayerDialogs, ScoreDialogs and the menu bar. 
 * This class is also responsible for controlling relationships between each JPanel.
 */
public class OuterFrame extends JFrame implements ComponentListener {

	/*
	 * JPanels. These panels are the children of the OuterFrame class.
	 */
	private JPanel labelPanel;
	/**
	 * This field is static, so every OuterFrame shares one turn label, and each new frame replaces
	 * it.
	 */
	private static JLabel turnLabel;
	private GamePanel panelTopLeft, panelTopMiddle, panelTopRight, panelCenterLeft, panelCenterMiddle, 
						panelCenterRight, panelBottomLeft, panelBottomMiddle, panelBottomRight;
	private GamePanel[] panelArray;
	
	/*
	 * Other widgets and objects.
	 */
	private GameMenuBar menuBar;
	private ScoreDialog scoreDialog;
	private PlayerDialog player1Dialog, player2Dialog;

	/*
	 * Player objects.
	 */
	private Player player1 = new Player("Player 1", 'X', new Color(0, 0, 200));
	private Player player2 = new Player("Player 2", 'O', new Color(0, 138, 0));
	
	/**
	 * Starts the program: the OuterFrame is created on the Swing event thread.
	 * 
	 * @param args Not used.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(OuterFrame::new);
	}
	
	/**
	 * Constructs a new OuterFrame program.
	 */
	public OuterFrame() {
		labelPanel = new JPanel();
		turnLabel = new JLabel();
		// Each board is identified by a single bit of its position
		panelTopLeft = new GamePanel(this, 1);
		panelTopMiddle = new GamePanel(this, 2);
		panelTopRight = new GamePanel(this, 4);
		panelCenterLeft = new GamePanel(this, 8);
		panelCenterMiddle = new GamePanel(this, 16);
		panelCenterRight = new GamePanel(this, 32);
		panelBottomLeft = new GamePanel(this, 64);
		panelBottomMiddle = new GamePanel(this, 128);
		panelBottomRight = new GamePanel(this, 256);
		// Index i must hold the board whose bit is 1 << i. getPanels hands out this order as board
		// order.
		panelArray = new GamePanel[] {panelTopLeft, panelTopMiddle, panelTopRight, panelCenterLeft, 
											panelCenterMiddle, panelCenterRight, panelBottomLeft, 
											panelBottomMiddle, panelBottomRight};
		menuBar = new GameMenuBar(this);
		scoreDialog = new ScoreDialog(player1, player2);
		player1Dialog = new PlayerDialog(player1, 1);
		player2Dialog = new PlayerDialog(player2, 2);
		
		// setAttributes finishes by calling gameStart, which uses the panels, dialogs and players.
		// All of them must be assigned before this call.
		setAttributes();
		addComponentListener(this);
	}
	
	/*
	 * Private method to perform the set up and features of the frame. The frame is set up before 
	 * any game functions can be started.
	 */
	private void setAttributes() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// FlowLayout places the label and the boards left to right and wraps by width. The 3 x 3
		// grid depends on this fixed, non-resizable width.
		setMaximumSize(new Dimension(725, 825));
		setMinimumSize(new Dimension(725, 825));
		setPreferredSize(new Dimension(725, 825));
		getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));
		
		// At 695 px plus the 10 px gaps, the label fills a whole row, so the boards begin on the
		// next row.
		labelPanel.setMaximumSize(new Dimension(695, 45));
		labelPanel.setMinimumSize(new Dimension(695, 45));
		labelPanel.setPreferredSize(new Dimension(695, 45));
		labelPanel.setLayout(new BorderLayout());
		
		turnLabel.setFont(new Font("Tahoma", Font.BOLD, 21));
		turnLabel.setHorizontalAlignment(SwingConstants.CENTER);
		labelPanel.add(turnLabel);
		
		setJMenuBar(menuBar);
		add(labelPanel);
		// The add order sets each board's place on screen and must match the bit order above.
		add(panelTopLeft);
		add(panelTopMiddle);
		add(panelTopRight);
		add(panelCenterLeft);
		add(panelCenterMiddle);
		add(panelCenterRight);
		add(panelBottomLeft);
		add(panelBottomMiddle);
		add(panelBottomRight);
		
		setResizable(false);
		// pack sizes the frame before gameStart makes it visible.
		pack();
		
		gameStart();
	}
	
	/**
	 * Method used to determine which panels need to be enabled or disabled according to which board 
	 * has been activated. All panels and boards have a binary number based on their location on the 
	 * board. This method looks at the previous activated panel, and determines which panel needs to 
	 * be enabled as a result. If that panel has been taken by a Player, then every panel and board 
	 * is enabled, but keeping the taken panel disabled. Nothing is enabled once the game has a 
	 * winner or every board is taken.
	 * 
	 * @param player1 The first Player object.
	 * @param player2 The second Player object.
	 * @param binaryNumber The binary number of the previous panel used.
	 * @param currentPanel The GamePanel object that is currently active.
	 */
	public void setPanels(Player player1, Player player2, int binaryNumber,GamePanel currentPanel) {
		// Every board is disabled first, and then only the ones allowed for the next move are
		// enabled again.
		for(GamePanel el : panelArray) {
			Gameplay.panelDisable(el, player1, player2);
		}
		
		if(Gameplay.checkWinner(this))  return;
		
		// 511 = 1 + 2 + ... + 256 = 2^9 - 1, the sum of all nine board bits. When the two totals
		// add up to it, no board is left to open. This check uses the fields through this, while
		// the enabling below uses the parameters that shadow them.
		if(this.player1.getTotal() + this.player2.getTotal() == 511)  return;
		
		// The last move's bit picks the next board. If that board is already won, every board not
		// yet won is opened. Any value that is not a single board bit leaves everything disabled.
		switch(binaryNumber) {
			case 1:
				if(!panelTopLeft.checkBoardWon())
					Gameplay.panelEnable(panelTopLeft, player1, player2);
				else
					panelEnableDisable();
				break;
			case 2:
				if(!panelTopMiddle.checkBoardWon())
					Gameplay.panelEnable(panelTopMiddle, player1, player2);
				else
					panelEnableDisable();
				break;
			case 4:
				if(!panelTopRight.checkBoardWon())
					Gameplay.panelEnable(panelTopRight, player1, player2);
				else
					panelEnableDisable();
				break;
			case 8:
				if(!panelCenterLeft.checkBoardWon())
					Gameplay.panelEnable(panelCenterLeft, player1, player2);
				else
					panelEnableDisable();
				break;
			case 16:
				if(!panelCenterMiddle.checkBoardWon())
					Gameplay.panelEnable(panelCenterMiddle, player1, player2);
				else
					panelEnableDisable();
				break;
			case 32:
				if(!panelCenterRight.checkBoardWon())
					Gameplay.panelEnable(panelCenterRight, player1, player2);
				else
					panelEnableDisable();
				break;
			case 64:
				if(!panelBottomLeft.checkBoardWon())
					Gameplay.panelEnable(panelBottomLeft, player1, player2);
				else
					panelEnableDisable();
				break;
			case 128:
				if(!panelBottomMiddle.checkBoardWon())
					Gameplay.panelEnable(panelBottomMiddle, player1, player2);
				else
					panelEnableDisable();
				break;
			case 256:
				if(!panelBottomRight.checkBoardWon())
					Gameplay.panelEnable(panelBottomRight, player1, player2);
				else
					panelEnableDisable();
				break;
			default:
				break;
		}
	}
	
	/*
	 * Private method to simply enable or disable the appropriate panels, according to their status.
	 * (locked or unlocked)
	 */
	private void panelEnableDisable() {
		// Won boards stay disabled, and every other board is opened.
		for(GamePanel el : panelArray) {
			if(!el.checkBoardWon())
				Gameplay.panelEnable(el, player1, player2);
			else
				Gameplay.panelDisable(el, player1, player2);
		}
	}
	
	/**
	 * Enables or disables specific panels as in the start of the game.
	 */
	public void panelStart() {
		Gameplay.panelDisable(panelTopLeft, player1, player2);
		Gameplay.panelDisable(panelTopMiddle, player1, player2);
		Gameplay.panelDisable(panelTopRight, player1, player2);
		Gameplay.panelDisable(panelCenterLeft, player1, player2);
		Gameplay.panelEnable(panelCenterMiddle, player1, player2);  // All games start on the center 
																	// action panel
		Gameplay.panelDisable(panelCenterRight, player1, player2);
		Gameplay.panelDisable(panelBottomLeft, player1, player2);
		Gameplay.panelDisable(panelBottomMiddle, player1, player2);
		Gameplay.panelDisable(panelBottomRight, player1, player2);
		// The HTML shows the current player's name in that player's color.
		if(Gameplay.getTurn())
			setTurnLabelText("<html>It's <font color=" + player1.getColorRGB() + ">" + 
								player1.getName() + "'s</font> Turn!</html>");
		else
			setTurnLabelText("<html>It's <font color=" + player2.getColorRGB() + ">" + 
								player2.getName() + "'s</font> Turn!</html>");
	}
	
	/**
	 * Starts the game. Shows the player dialogs, enables specific panels via the panelStart 
	 * method, and makes the program visible to the user.
	 */
	public void gameStart() {
		player1Dialog.setVisible(true);
		player1Dialog.toFront();
		player1Dialog.requestFocus();
		player2Dialog.setVisible(true);
		player2Dialog.toFront();
		player2Dialog.requestFocus();
		// Markers and colors go back to their defaults here, but names are left as they are. The
		// boards are updated only after all four setters.
		setDefaultPlayerValues();
		panelStart();
		setPlayerNames();
		setVisible(true);
	}
	
	/*
	 * Private method to set all the default player values.
	 */
	private void setDefaultPlayerValues() {
		player1.setNewMarker(player1.getDefaultMarker());
		player2.setNewMarker(player2.getDefaultMarker());
		player1.setNewColor(player1.getDefaultColor());
		player2.setNewColor(player2.getDefaultColor());
		Gameplay.updatePlayers(this);
	}
	
	/*
	 * Private method to set all the names to the players of each GamePanel.
	 */
	private void setPlayerNames() {
		for(GamePanel el : panelArray) {
			// Each board keeps its own player1 and player2, and they get the frame players' names
			// here.
			el.player1.setName(player1.getName());
			el.player2.setName(player2.getName());
		}
	}
	
	/**
	 * Method to set the text to the Turn Label.
	 * 
	 * @param labelText String with text to set.
	 */
	public void setTurnLabelText(String labelText) {
		turnLabel.setText(labelText);
	}
	
	/**
	 * Returns the current text on the Turn Label.
	 * 
	 * @return String with the Turn Label text.
	 */
	public String getTurnLabelText() {
		return turnLabel.getText();
	}
	
	/**
	 * Returns Player1.
	 * 
	 * @return Player object.
	 */
	public Player getPlayer1() {
		return player1;
	}
	
	/**
	 * Returns Player2.
	 * 
	 * @return Player object.
	 */
	public Player getPlayer2() {
		return player2;
	}
	
	/**
	 * Returns an array of all GamePanels in board order.
	 * 
	 * @return Array of GamePanels.
	 */
	public GamePanel[] getPanels() {
		return panelArray;
	}
	
	/**
	 * Returns the ScoreDialog attributed to the OuterFrame.
	 * 
	 * @return ScoreDialog object.
	 */
	public ScoreDialog getScoreDialog() {
		return scoreDialog;
	}
	
	/*
	 * Override ComponentListener methods.
	 * This is so whenever this frame is moved, the ScoreDialog moves along with it.
	 */
	@Override
	public void componentHidden(ComponentEvent e) {  }

	@Override
	public void componentMoved(ComponentEvent e) {
		// The right edge minus 2 places the score dialog against the frame, overlapping it by 2
		// px. For example, a frame at x = 100 and 725 wide puts the dialog at x = 823, level with
		// the frame's top.
		int x = getX() + getWidth() - 2;
		int y = getY();
		scoreDialog.setFrameLocation(x, y);
	}

	@Override
	public void componentResized(ComponentEvent e) {  }

	@Override
	public void componentShown(ComponentEvent e)  {  }
}
