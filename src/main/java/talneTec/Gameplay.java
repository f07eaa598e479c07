/*
 * Runs the rules of a nested tic-tac-toe game held in static state. Each GamePanel is a small
 * board whose two players record claimed cells as nine-bit totals. A won or filled small board
 * adds that panel's getBinarySource value to the matching frame-level player, whose total the
 * second checkWinner tests the same way to end the round. Board, round and tie counters live here
 * and are pushed to the score dialog after each change. resetGame and startNewGame clear state,
 * and updatePlayers applies edited names, colors and markers to everything already drawn.
 */
package talneTec;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;

class Gameplay {
	/**
	 * Each mask is one line of three on a nine-bit board: 7, 56 and 448 are rows (bits 0-2, 3-5,
	 * 6-8), 73, 146 and 292 are columns, and 273 and 84 are the diagonals.
	 */
	private static final int[] WINS_ARRAY = {7, 56, 73, 84, 146, 273, 292, 448};
	/**
	 * True while it is player 1's turn; panelEnable then uses player 1's color, and resetGame sets
	 * it back so every round starts with player 1.
	 */
	private static boolean xTurn = true;
	/**
	 * Board scores count small boards awarded, game scores count rounds won and catScore counts
	 * tied rounds; being static, they carry across rounds until startNewGame clears them.
	 */
	private static int catScore, player1BoardScore, player2BoardScore,
				player1GameScore, player2GameScore;
	private static Player framePlayer1, framePlayer2;
	private static GamePanel[] panelArray;

	public static boolean checkWinner (Player player1, Player player2, GamePanel buttonPanel, OuterFrame frame) {
		framePlayer1 = frame.getPlayer1();
		framePlayer2 = frame.getPlayer2();
		int total1 = player1.getTotal(), total2 = player2.getTotal();
		
		// A player wins when every bit of some mask is set in their total, e.g. total1 59
		// (0b000111011) fails 7 because 59 & 7 = 3, but matches 56. For each mask player 1 is
		// tested before player 2.
		for (int i = 0; i < WINS_ARRAY.length; i++) {
			if ((WINS_ARRAY[i] & total1) == WINS_ARRAY[i]) {
				buttonPanel.setBoardWon(true);
				setWinner(player1, buttonPanel);
				// Credits the board at the outer level, where the frame-level checkWinner tests
				// the summed values with the same masks.
				framePlayer1.sumTotal(buttonPanel.getBinarySource());
				player1BoardScore++;
				frame.getScoreDialog().refreshScores();
				return true;
			}
			else if ((WINS_ARRAY[i] & total2) == WINS_ARRAY[i]) {
				buttonPanel.setBoardWon(true);
				setWinner(player2, buttonPanel);
				framePlayer2.sumTotal(buttonPanel.getBinarySource());
				player2BoardScore++;
				frame.getScoreDialog().refreshScores();
				return true;
			}
		}
		// With no line, a sum of 511 is taken as all nine cells claimed, e.g. 346 + 165 = 511. The
		// full board is still awarded to a player: to player 2 while xTurn is true, otherwise to
		// player 1.
		if (total1 + total2 == 511) {
			buttonPanel.setBoardWon(true);
			if (xTurn) {
				setWinner(player2, buttonPanel);
				framePlayer2.sumTotal(buttonPanel.getBinarySource());
				player2BoardScore++;
			}
			else {
				setWinner(player1, buttonPanel);
				framePlayer1.sumTotal(buttonPanel.getBinarySource());
				player1BoardScore++;
			}
			frame.getScoreDialog().refreshScores();
			return true;
		}
		return false;
	}
	
	/**
	 * Applies the same mask test to the frame-level totals, so it only sees a small board after
	 * the four-argument check has credited it.
	 */
	public static boolean checkWinner (OuterFrame frame) {
		framePlayer1 = frame.getPlayer1();
		framePlayer2 = frame.getPlayer2();
		int total1 = framePlayer1.getTotal(), total2 = framePlayer2.getTotal();
		// The dialog is built on every call but shown only when the round ends in a win or a tie.
		PlayAgainDialog playAgainDialog = new PlayAgainDialog(frame);
		
		for (int i = 0; i < WINS_ARRAY.length; i++) {
			if ((WINS_ARRAY[i] & total1) == WINS_ARRAY[i]) {
				framePlayer1.sumScore();
				player1GameScore++;
				frame.getScoreDialog().refreshScores();
				frame.setTurnLabelText("<html><font color=" + framePlayer1.getColorRGB() + ">"
						+ framePlayer1.getName() + "</font> has Won this Round!</html>");
				playAgainDialog.setWinnerLabel("<html><font color=" + framePlayer1.getColorRGB() + ">"
						+ framePlayer1.getName() + "</font> has Won this Round!</html>");
				playAgainDialog.setVisible(true);
				return true;
			}
			else if ((WINS_ARRAY[i] & total2) == WINS_ARRAY[i]) {
				framePlayer2.sumScore();
				player2GameScore++;
				frame.getScoreDialog().refreshScores();
				frame.setTurnLabelText("<html><font color=" + framePlayer2.getColorRGB() + ">"
						+ framePlayer2.getName() + "</font> has Won this Round!</html>");
				playAgainDialog.setWinnerLabel("<html><font color=" + framePlayer2.getColorRGB() + ">"
								+ framePlayer2.getName() + "</font> has Won this Round!</html>");
				playAgainDialog.setVisible(true);
				return true;
			}
		}
		// A full outer board with no line counts as a tie and goes to catScore rather than to
		// either player.
		if (framePlayer1.getTotal() + framePlayer2.getTotal() == 511) {
			catScore++;
			frame.getScoreDialog().refreshScores();
			frame.setTurnLabelText("<html>It's a Tie! <font color=rgb(200,0,0)>Cat Wins!</font></html>");
			playAgainDialog.setWinnerLabel("<html>It's a Tie! <font color=rgb(200,0,0)>Cat Won!</font></html>");
			playAgainDialog.setVisible(true);
			return true;
		}
		return false;
	}
	
	public static void setWinner (Player winningPlayer, GamePanel buttonPanel) {
		buttonPanel.setButtonColors(winningPlayer);
	}
	
	/**
	 * Colors the panel with the current player's color, then enables every child. It recurses only
	 * into children whose runtime class is exactly javax.swing.JPanel, so subclasses of JPanel are
	 * enabled but not descended into.
	 */
	public static void panelEnable (JPanel panel, Player player1, Player player2) {
		panel.setEnabled(true);
		if (getTurn()) 
			panel.setBackground(player1.getColor());
		else if (!getTurn())
			panel.setBackground(player2.getColor());
		
		Component[] components = panel.getComponents();
		
		for (int i = 0; i < components.length; i++) {
			if ("javax.swing.JPanel".equals
					(components[i].getClass().getName()))
				panelEnable((JPanel) components[i], player1, player2);
			components[i].setEnabled(true);
		}
	}
	
	/**
	 * Mirrors panelEnable with a black background and everything disabled, using the same
	 * exact-class test for recursion.
	 */
	public static void panelDisable (JPanel panel, Player player1, Player player2) {
		panel.setEnabled(false);
		panel.setBackground(new Color(0, 0, 0));
		Component[] components = panel.getComponents();
		
		for (int i = 0; i < components.length; i++) {
			if ("javax.swing.JPanel".equals
					(components[i].getClass().getName()))
				panelDisable((JPanel) components[i], player1, player2);
			components[i].setEnabled(false);
		}
	}
	
	/**
	 * resetGame runs first to clear boards and totals, then scores are zeroed and the dialog
	 * refreshed before gameStart begins play.
	 */
	public static void startNewGame(OuterFrame frame) {
		framePlayer1 = frame.getPlayer1();
		framePlayer2 = frame.getPlayer2();
		resetGame(frame);
		framePlayer1.resetScore();
		framePlayer2.resetScore();
		resetScores();
		frame.getScoreDialog().refreshScores();
		frame.gameStart();
	}
	
	/**
	 * Clears totals at both levels so no claimed cells remain; leftover bits would otherwise
	 * complete lines in the next round.
	 */
	public static void resetGame (OuterFrame frame) {
		panelArray = frame.getPanels();
		framePlayer1 = frame.getPlayer1();
		framePlayer2 = frame.getPlayer2();
		framePlayer1.resetTotal();
		framePlayer2.resetTotal();
		
		for (GamePanel gamePanel: panelArray) {
			gamePanel.player1.resetTotal();
			gamePanel.player2.resetTotal();
			gamePanel.setBackground(new Color(0, 0, 0));
			gamePanel.setBoardWon(false);
			
			for (JButton button: gamePanel.buttonArray) {
				button.setText("");
				// This light gray marks an unclaimed cell.
				button.setBackground(new Color(225, 225, 225));
			}
		}
		xTurn = true;
	}
	
	public static void setTurn () {
		xTurn = !xTurn;
	}
	
	public static boolean getTurn () {
		return xTurn;
	}
	
	/**
	 * Copies the pending getNew values to each board's players, then rewrites only the
	 * backgrounds, button texts and turn label that still match the frame players' current values.
	 * The frame players are updated last because every comparison in the loop needs their old
	 * values; updating them first would leave nothing to match.
	 */
	public static void updatePlayers (OuterFrame frame) {
		panelArray = frame.getPanels();
		
		for (GamePanel gamePanel: panelArray) {
			gamePanel.player1.setName(frame.getPlayer1().getNewName());
			gamePanel.player1.setColor(frame.getPlayer1().getNewColor());
			gamePanel.player1.setMarker(frame.getPlayer1().getNewMarker());
			
			gamePanel.player2.setName(frame.getPlayer2().getNewName());
			gamePanel.player2.setColor(frame.getPlayer2().getNewColor());
			gamePanel.player2.setMarker(frame.getPlayer2().getNewMarker());
			
			if (gamePanel.getBackground().equals(frame.getPlayer1().getColor()))
				gamePanel.setBackground(gamePanel.player1.getColor());
			else if (gamePanel.getBackground().equals(frame.getPlayer2().getColor()))
				gamePanel.setBackground(gamePanel.player2.getColor());
			
			for (JButton button: gamePanel.buttonArray) {
				// Only button text in exactly this markup, with the old color and marker, is
				// recognized; any other text is left unchanged.
				if (button.getText().equals("<html><font color=" + frame.getPlayer1().getColorRGB() + ">" +
						Character.toString(frame.getPlayer1().getMarker()) +
						"</font></html>"))
					button.setText("<html><font color=" + gamePanel.player1.getColorRGB() + ">" +
									Character.toString(gamePanel.player1.getMarker()) +
									"</font></html>");
				else if (button.getText().equals("<html><font color=" + frame.getPlayer2().getColorRGB() + ">" +
						Character.toString(frame.getPlayer2().getMarker()) +
						"</font></html>"))
					button.setText("<html><font color=" + gamePanel.player2.getColorRGB() + ">" +
									Character.toString(gamePanel.player2.getMarker()) +
									"</font></html>");
				
				if (button.getBackground().equals(frame.getPlayer1().getColor()))
					button.setBackground(gamePanel.player1.getColor());
				
				else if (button.getBackground().equals(frame.getPlayer2().getColor()))
					button.setBackground(gamePanel.player2.getColor());
				
			}
			
			// The turn label is rewritten only if it still reads exactly as the old player's turn
			// message.
			if (frame.getTurnLabelText().equals("<html>It's <font color=" +
									frame.getPlayer1().getColorRGB() + ">" +
									frame.getPlayer1().getName() +
									"'s</font> Turn!</html>"))
				frame.setTurnLabelText("<html>It's <font color=" + gamePanel.player1.getColorRGB() + ">" +
						gamePanel.player1.getName() + "'s</font> Turn!</html>");
			
			else if (frame.getTurnLabelText().equals("<html>It's <font color=" +
					frame.getPlayer2().getColorRGB() + ">" +
					frame.getPlayer2().getName() +
					"'s</font> Turn!</html>"))
				frame.setTurnLabelText("<html>It's <font color=" + gamePanel.player2.getColorRGB() + ">" +
						gamePanel.player2.getName() + "'s</font> Turn!</html>");
		}
		
		// Now that the old values are no longer needed, the frame-level players take the new ones
		// and the score dialog redraws its names.
		frame.getPlayer1().setMarker(frame.getPlayer1().getNewMarker());
		frame.getPlayer1().setColor(frame.getPlayer1().getNewColor());
		frame.getPlayer1().setName(frame.getPlayer1().getNewName());
		frame.getPlayer2().setMarker(frame.getPlayer2().getNewMarker());
		frame.getPlayer2().setColor(frame.getPlayer2().getNewColor());
		frame.getPlayer2().setName(frame.getPlayer2().getNewName());
		frame.getScoreDialog().updatePlayers();
	}
	
	public static int getPlayer1BoardScore() {
		return player1BoardScore;
	}
	
	public static int getPlayer2BoardScore() {
		return player2BoardScore;
	}
	
	public static int getPlayer1GameScore() {
		return player1GameScore;
	}
	
	public static int getPlayer2GameScore() {
		return player2GameScore;
	}
	
	public static int getCatScore() {
		return catScore;
	}
	
	/**
	 * Called only from startNewGame; resetGame leaves these counters alone so scores carry across
	 * rounds.
	 */
	private static void resetScores() {
		player1BoardScore = 0;
		player2BoardScore = 0;
		player1GameScore = 0;
		player2GameScore = 0;
		catScore = 0;
	}
}
