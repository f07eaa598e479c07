/*
 * Shows a fixed-size window with three titled panels stacked in one column: player 1's scores,
 * player 2's scores and tie games. Each panel holds label and value pairs in two columns. The
 * value labels start at "0" and change only when refreshScores runs. That method reads board and
 * tie counts from Gameplay's static getters and game wins from each Player's score. updatePlayers
 * rewrites the two player border titles and colors from the players' current name and color.
 * Callers must call both methods after the data changes, because the dialog does not watch its
 * sources.
 */
package talneTec;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class ScoreDialog extends JDialog {
    /**
     * Kept as references so refreshScores and updatePlayers read each player's state as it is at
     * the time of the call.
     */
    private Player player1;
    private Player player2;

    private JPanel contentPane;
    private JPanel player1ScoresPanel = new JPanel();
    private JPanel player2ScoresPanel = new JPanel();
    private JLabel lblP1Boards = new JLabel("Boards Won:");
    private JLabel lblP1BoardsScore = new JLabel("0");
    private JLabel lblP1Games = new JLabel("Games Won:");
    private JLabel lblP1GamesScore= new JLabel("0");
    private JLabel lblP2Boards = new JLabel("Boards Won:");
    private JLabel lblP2BoardsScore= new JLabel("0");
    private JLabel lblP2Games = new JLabel("Games Won:");
    private JLabel lblP2GamesScore = new JLabel("0");
    private JLabel lblTieGames = new JLabel("Tie Games:");
    private JLabel lblTieGamesScore = new JLabel("0");
    /**
     * Kept as fields so updatePlayers can change the title and color of the borders already
     * installed, without rebuilding the panels.
     */
    private TitledBorder player1TitledBorder;
    private TitledBorder player2TitledBorder;

    public ScoreDialog(Player player1, Player player2) {
        this.player1 = player1;
        this.player2 = player2;
        
        // The title is the player's name plus " Scores", drawn in the player's color as read here;
        // later changes appear only after updatePlayers.
        player1TitledBorder = new TitledBorder(UIManager.getBorder("TitledBorder.border"), player1.getName() + " Scores", TitledBorder.CENTER, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 18), player1.getColor());
        player2TitledBorder = new TitledBorder(UIManager.getBorder("TitledBorder.border"), player2.getName() + " Scores", TitledBorder.CENTER, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 18), player2.getColor());
        
        setResizable(false);
        setTitle("Player Scores");
        // Hiding instead of disposing keeps the labels and their values, so the same dialog can be
        // shown again.
        setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        setBounds(100, 100, 280, 500);
        contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPane);
        // Zero rows with one column lets any number of panels stack vertically, with a 5 pixel gap
        // between them.
        contentPane.setLayout(new GridLayout(0, 1, 0, 5));
        
        player1ScoresPanel.setBorder(player1TitledBorder);
        contentPane.add(player1ScoresPanel);
        // Two columns give a right-aligned caption on the left and its value on the right, 20
        // pixels apart.
        player1ScoresPanel.setLayout(new GridLayout(0, 2, 20, 0));
        player1ScoresPanel.add(lblP1Boards);
        lblP1Boards.setFont(new Font("Tahoma", Font.BOLD, 14));
        lblP1Boards.setHorizontalAlignment(JLabel.RIGHT);
        player1ScoresPanel.add(lblP1BoardsScore);
        lblP1BoardsScore.setFont(new Font("Tahoma", Font.BOLD, 14));
        player1ScoresPanel.add(lblP1Games);
        lblP1Games.setFont(new Font("Tahoma", Font.BOLD, 14));
        lblP1Games.setHorizontalAlignment(JLabel.RIGHT);
        player1ScoresPanel.add(lblP1GamesScore);
        lblP1GamesScore.setFont(new Font("Tahoma", Font.BOLD, 14));
        
        player2ScoresPanel.setBorder(player2TitledBorder);
        contentPane.add(player2ScoresPanel);
        player2ScoresPanel.setLayout(new GridLayout(0, 2, 20, 0));
        lblP2Boards.setHorizontalAlignment(JLabel.RIGHT);
        lblP2Boards.setFont(new Font("Tahoma", Font.BOLD, 14));
        player2ScoresPanel.add(lblP2Boards);
        lblP2BoardsScore.setFont(new Font("Tahoma", Font.BOLD, 14));
        player2ScoresPanel.add(lblP2BoardsScore);
        lblP2Games.setHorizontalAlignment(JLabel.RIGHT);
        lblP2Games.setFont(new Font("Tahoma", Font.BOLD, 14));
        player2ScoresPanel.add(lblP2Games);
        lblP2GamesScore.setFont(new Font("Tahoma", Font.BOLD, 14));
        player2ScoresPanel.add(lblP2GamesScore);
        
        JPanel tieScoresPanel = new JPanel();
        // The tie panel's title and color are fixed, so updatePlayers does not touch this border.
        tieScoresPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Tie Games", TitledBorder.CENTER, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 18), new Color(200, 0, 0)));
        contentPane.add(tieScoresPanel);
        tieScoresPanel.setLayout(new GridLayout(0, 2, 20, 0));
        lblTieGames.setHorizontalAlignment(JLabel.RIGHT);
        lblTieGames.setFont(new Font("Tahoma", Font.BOLD, 14));
        tieScoresPanel.add(lblTieGames);
        lblTieGamesScore.setFont(new Font("Tahoma", Font.BOLD, 14));
        tieScoresPanel.add(lblTieGamesScore);
        
        System.out.println();
    }
    
    public void setFrameLocation(int x, int y) {
        setLocation(x, y);
    }
    
    /**
     * Writes all five values at once. Board and tie counts come from Gameplay, and game wins come
     * from Player.getScore, so a call before any play shows whatever those sources hold at that
     * moment.
     */
    public void refreshScores() {
        lblP1BoardsScore.setText(String.valueOf(Gameplay.getPlayer1BoardScore()));
        lblP1GamesScore.setText(String.valueOf(player1.getScore()));
        lblP2BoardsScore.setText(String.valueOf(Gameplay.getPlayer2BoardScore()));
        lblP2GamesScore.setText(String.valueOf(player2.getScore()));
        lblTieGamesScore.setText(String.valueOf(Gameplay.getCatScore()));
    }
    
    /**
     * Changing a TitledBorder's title or color does not redraw it, so repaint is called to show
     * the new text and colors.
     */
    public void updatePlayers() {
        player1TitledBorder.setTitle(player1.getName() + " Scores");
        player1TitledBorder.setTitleColor(player1.getColor());
        
        player2TitledBorder.setTitle(player2.getName() + " Scores");
        player2TitledBorder.setTitleColor(player2.getColor());
        
        repaint();
    }
}
