/*
 * Builds a fixed-size modal dialog with one tab per player for editing that player's name,
 * one-character marker and colour. The dialog reads and writes the same two Player objects held by
 * the OuterFrame. The constructor fetches both players, creates the text fields and one hidden
 * ColorChooserDialog per player, then builds the two tabs, the button row and finally the content
 * pane. Change shows a player's chooser and paints the swatch from it. Save copies the chooser
 * colours and any non-empty field text into the players, calls Gameplay.updatePlayers and
 * disposes, while Cancel only disposes and resetOptions reloads every widget from the players.
 */
package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/*
 * Options dialog window.
 * 
 * Use this dialog to edit Player options, such as names, markers and colors.
 */
public class OptionsDialog extends JDialog implements FocusListener {

	/**
	 *  Generated Serial Version UID.
	 */
	private static final long serialVersionUID = -4702748752346913298L;
	
	/*
	 * GUI objects.
	 */
	private final JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
	/**
	 * These fields are final but assigned in the constructor, which creates them before
	 * createPlayer1Options and createPlayer2Options fill them with text and register focus
	 * listeners.
	 */
	private final JTextField player2MarkerTF, player2NameTF, player1MarkerTF, player1NameTF;
	/**
	 * Save reads the colour from these choosers, not from the swatch labels, so each chooser holds
	 * that player's pending colour.
	 */
	private final ColorChooserDialog player1ColorChooser, player2ColorChooser;
	private final JLabel lblPlayer1Name = new JLabel("Name:");
	private final JLabel lblPlayer1Marker = new JLabel("Marker:");
	private final JLabel lblPlayer1Color = new JLabel("Color:");
	private final JLabel lblPlayer2Name = new JLabel("Name:");
	private final JLabel lblPlayer2Marker = new JLabel("Marker:");
	private final JLabel lblPlayer2Color = new JLabel("Color:");
	/**
	 * These swatch labels matter only for their background colour; the single space gives them
	 * text, and setOpaque(true) is needed for the background to paint.
	 */
	private final JLabel player1CurrentColor = new JLabel(" ");
	private final JLabel player2CurrentColor = new JLabel(" ");
	private final JPanel contentPanel = new JPanel();
	private final JPanel buttonPanel = new JPanel();
	private final JPanel player1Options = new JPanel();
	private final JPanel player2Options = new JPanel();
	private final JButton btnPlayer1Color = new JButton("Change");
	private final JButton btnPlayer2Color = new JButton("Change");
	private final JButton btnSave = new JButton("Save");
	private final JButton btnCancel = new JButton("Cancel");
	
	/*
	 * Program objects.
	 */
	private final Player player1;
	/**
	 * These are the OuterFrame's own Player objects, so Save changes the frame's players directly.
	 */
	private final Player player2;
	
	/**
	 * Instantiates an OptionsDialog object.
	 * 
	 * @param frame The OuterFrame for this program.
	 */
	public OptionsDialog(OuterFrame frame) {
		// With no owner argument, JDialog is given a shared hidden frame as owner, and
		// setAttributes later centres the dialog on screen.
		super();
		// The players must be fetched first, because the create methods read names, markers and
		// colours from them.
		player1 = frame.getPlayer1();
		player2 = frame.getPlayer2();
		
		player1NameTF = new JTextField();
		player2NameTF = new JTextField();
		player1MarkerTF = new JTextField();
		player2MarkerTF = new JTextField();
		
		// Both choosers stay hidden until a Change button shows one.
		player1ColorChooser = new ColorChooserDialog(player1, 1);
		player2ColorChooser = new ColorChooserDialog(player2, 2);
		player1ColorChooser.setVisible(false);
		player2ColorChooser.setVisible(false);
		
		// Player 1's tab is added before Player 2's, so it is the first tab. createContentPanel
		// runs last and places the already filled tabbed pane and button panel.
		setAttributes();
		createPlayer1Options();
		createPlayer2Options();
		createButtonPanel(frame);
		createContentPanel();
	}
	
	/*
	 * Private method to set up the dialog window for creation.
	 */
	private void setAttributes() {
		setResizable(false);
		// setModal(true) sets the default modality type, which is also APPLICATION_MODAL, so the
		// result is unchanged. While this dialog is visible, setVisible(true) blocks its caller.
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setModal(true);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("Player Options");
		// Only the 280 x 235 size survives here, because setLocationRelativeTo(null) then moves
		// the dialog to the centre of the screen.
		setBounds(100, 100, 280, 235);
		setLocationRelativeTo(null);
	}
	
	/*
	 * Private method to create Player1's options panel.
	 */
	private void createPlayer1Options() {
		player1Options.setBorder(null);
		tabbedPane.addTab("Player 1 Options", null, player1Options, null);
		
		lblPlayer1Name.setFont(new Font("Tahoma", Font.PLAIN, 14));
		lblPlayer1Name.setFocusable(false);
		lblPlayer1Marker.setFont(new Font("Tahoma", Font.PLAIN, 14));
		lblPlayer1Marker.setFocusable(false);
		lblPlayer1Color.setFont(new Font("Tahoma", Font.PLAIN, 14));
		lblPlayer1Color.setFocusable(false);
		
		player1MarkerTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player1MarkerTF.setColumns(10);
		// The marker is a char, shown as a one-character string.
		player1MarkerTF.setText(String.valueOf(player1.getMarker()));
		// The dialog itself listens for focus, so focusGained selects this field's text.
		player1MarkerTF.addFocusListener(this);
		
		player1CurrentColor.setOpaque(true);
		player1CurrentColor.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player1CurrentColor.setFocusable(false);
		player1CurrentColor.setBorder(new LineBorder(UIManager.getColor("Button.shadow")));
		// The swatch starts at the player's default colour, whereas resetOptions later sets it
		// from getColor().
		player1CurrentColor.setBackground(player1.getDefaultColor());
		
		btnPlayer1Color.setBackground(new Color(225, 225, 225));
		btnPlayer1Color.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The swatch is repainted from getColor() on the line after the chooser is made
				// visible.
				player1ColorChooser.setVisible(true);
				player1CurrentColor.setBackground(player1ColorChooser.getColor());
			}
		});
		btnPlayer1Color.setHorizontalTextPosition(SwingConstants.CENTER);
		btnPlayer1Color.setFont(new Font("Tahoma", Font.PLAIN, 14));
		
		player1NameTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player1NameTF.setColumns(10);
		player1NameTF.setText(player1.getName());
		player1NameTF.addFocusListener(this);
		
		// Horizontally, the labels form a right-aligned column. Beside them, the name and marker
		// fields start at 167 px and can grow, and the colour row is a fixed 28 px swatch followed
		// by a Change button that starts at 135 px and can grow.
		GroupLayout gl_player1Options = new GroupLayout(player1Options);
		gl_player1Options.setHorizontalGroup(
			gl_player1Options.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_player1Options.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_player1Options.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblPlayer1Name)
						.addComponent(lblPlayer1Marker)
						.addComponent(lblPlayer1Color))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player1Options.createParallelGroup(Alignment.LEADING)
						.addComponent(player1MarkerTF, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
						.addGroup(gl_player1Options.createSequentialGroup()
							.addComponent(player1CurrentColor, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(btnPlayer1Color, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
						.addComponent(player1NameTF, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE))
					.addContainerGap())
		);
		// A preferred size of DEFAULT_SIZE means the component's own preferred height. Pinning min
		// and max to it stops the text fields from stretching, and the 105 px gap at the bottom
		// takes up the spare tab height.
		gl_player1Options.setVerticalGroup(
			gl_player1Options.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_player1Options.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_player1Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(player1NameTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblPlayer1Name))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player1Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblPlayer1Marker)
						.addComponent(player1MarkerTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player1Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(player1CurrentColor, GroupLayout.DEFAULT_SIZE, 24, Short.MAX_VALUE)
						.addComponent(lblPlayer1Color)
						.addComponent(btnPlayer1Color, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
					.addGap(105))
		);
		player1Options.setLayout(gl_player1Options);
	}
	
	/*
	 * Private method to create Player2's options panel.
	 */
	private void createPlayer2Options() {
		// This tab mirrors the Player 1 tab, with the same calls in a different order and the same
		// layout numbers.
		player2Options.setBorder(null);
		tabbedPane.addTab("Player 2 Options", null, player2Options, null);
		
		lblPlayer2Name.setFocusable(false);
		lblPlayer2Name.setFont(new Font("Tahoma", Font.PLAIN, 14));
		
		player2NameTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player2NameTF.setColumns(10);
		player2NameTF.setText(player2.getName());
		player2NameTF.addFocusListener(this);
		
		lblPlayer2Marker.setFocusable(false);
		lblPlayer2Marker.setFont(new Font("Tahoma", Font.PLAIN, 14));
		
		player2MarkerTF.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player2MarkerTF.setColumns(10);
		player2MarkerTF.setText(String.valueOf(player2.getMarker()));
		player2MarkerTF.addFocusListener(this);
		
		lblPlayer2Color.setFocusable(false);
		lblPlayer2Color.setFont(new Font("Tahoma", Font.PLAIN, 14));
		
		// As for Player 1, the swatch starts at the default colour rather than the current one.
		player2CurrentColor.setBackground(player2.getDefaultColor());
		player2CurrentColor.setFocusable(false);
		player2CurrentColor.setFont(new Font("Tahoma", Font.PLAIN, 14));
		player2CurrentColor.setBorder(new LineBorder(UIManager.getColor("Button.shadow")));
		player2CurrentColor.setOpaque(true);
		
		btnPlayer2Color.setBackground(new Color(225, 225, 225));
		btnPlayer2Color.setHorizontalTextPosition(SwingConstants.CENTER);
		btnPlayer2Color.setFont(new Font("Tahoma", Font.PLAIN, 14));
		btnPlayer2Color.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The swatch is updated from this chooser in the same way as Player 1's.
				player2ColorChooser.setVisible(true);
				player2CurrentColor.setBackground(player2ColorChooser.getColor());
			}
		});
		
		GroupLayout gl_player2Options = new GroupLayout(player2Options);
		gl_player2Options.setHorizontalGroup(
			gl_player2Options.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_player2Options.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_player2Options.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblPlayer2Name)
						.addComponent(lblPlayer2Marker)
						.addComponent(lblPlayer2Color))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player2Options.createParallelGroup(Alignment.LEADING)
						.addComponent(player2MarkerTF, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
						.addGroup(gl_player2Options.createSequentialGroup()
							.addComponent(player2CurrentColor, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(btnPlayer2Color, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
						.addComponent(player2NameTF, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE))
					.addContainerGap())
		);
		// The vertical layout matches the Player 1 tab, with fixed-height name and marker rows,
		// then the colour row, then a 105 px bottom gap.
		gl_player2Options.setVerticalGroup(
			gl_player2Options.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_player2Options.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_player2Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(player2NameTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblPlayer2Name))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player2Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblPlayer2Marker)
						.addComponent(player2MarkerTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_player2Options.createParallelGroup(Alignment.BASELINE)
						.addComponent(player2CurrentColor, GroupLayout.DEFAULT_SIZE, 24, Short.MAX_VALUE)
						.addComponent(lblPlayer2Color)
						.addComponent(btnPlayer2Color, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
					.addGap(105))
		);
		player2Options.setLayout(gl_player2Options);
	}
	
	/*
	 * Private method to create the button panel with Cancel and Save buttons.
	 */
	private void createButtonPanel(OuterFrame frame) {
		// The cast holds because a JPanel created with no arguments uses a FlowLayout.
		FlowLayout flowLayout = (FlowLayout) buttonPanel.getLayout();
		flowLayout.setVgap(7);
		flowLayout.setHgap(15);
		
		btnSave.setBackground(new Color(225, 225, 225));
		btnSave.setMargin(new Insets(8, 28, 8, 28));
		btnSave.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The colour is always taken from the chooser, even if Change was never pressed. A
				// name or marker is applied only when its field is non-empty, so clearing a field
				// keeps the old value. Only the first character becomes the marker, so typing
				// "Zed" gives 'Z'.
				player1.setNewColor(player1ColorChooser.getColor());
				if(!player1NameTF.getText().isEmpty())
					player1.setNewName(player1NameTF.getText());
				if(!player1MarkerTF.getText().isEmpty())
					player1.setNewMarker(player1MarkerTF.getText().charAt(0));
				player2.setNewColor(player2ColorChooser.getColor());
				if(!player2NameTF.getText().isEmpty())
					player2.setNewName(player2NameTF.getText());
				if(!player2MarkerTF.getText().isEmpty())
					player2.setNewMarker(player2MarkerTF.getText().charAt(0));
				// Gameplay.updatePlayers is called only after both players are fully updated, so
				// the frame receives both players' new values together.
				Gameplay.updatePlayers(frame);
				// dispose hides the dialog, which ends the modal block in whichever call showed
				// it.
				dispose();
			}
		});
		
		btnCancel.setBackground(new Color(225, 225, 225));
		btnCancel.setMargin(new Insets(8, 22, 8, 22));
		btnCancel.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Cancel applies nothing, but the typed field text and any chooser colour stay as
				// edited until resetOptions is called.
				dispose();
			}
		});
		
		buttonPanel.add(btnSave);
		buttonPanel.add(btnCancel);
	}
	
	/*
	 * Private method to create the main content panel and add the tabbed panel and button panel 
	 * to the dialog window.
	 */
	private void createContentPanel() {
		// The outer BorderLayout holds a single padded panel, which in turn puts the tabs in the
		// centre and the buttons along the bottom.
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));
		contentPanel.add(tabbedPane, BorderLayout.CENTER);
		contentPanel.add(buttonPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Method to reset all the options widgets and values.
	 */
	public void resetOptions() {
		// Every widget is reloaded from the players' current values. The choosers are set as well,
		// so a later Save without using Change keeps each player's colour.
		player1NameTF.setText(player1.getName());
		player1MarkerTF.setText(String.valueOf(player1.getMarker()));
		player1CurrentColor.setBackground(player1.getColor());
		player2NameTF.setText(player2.getName());
		player2MarkerTF.setText(String.valueOf(player2.getMarker()));
		player2CurrentColor.setBackground(player2.getColor());
		player1ColorChooser.setColor(player1.getColor());
		player2ColorChooser.setColor(player2.getColor());
	}
	
	/*
	 * Override FocusListener methods. 
	 * When a text field has focus, all text inside that field is highlighted.
	 */
	@Override
	public void focusGained(FocusEvent fe) {
		// The type is checked before the cast, so a focus event from any other component is
		// ignored instead of throwing ClassCastException.
		if(!(fe.getSource() instanceof JTextField))  return;
		
		JTextField txt = (JTextField) fe.getSource();
		// Selecting all the text means typing replaces it. Without this, a field holding "X"
		// becomes "XY" when the user types Y, and Save would keep 'X' because only the first
		// character is read.
		txt.selectAll();
	}

	/**
	 * focusLost is empty because only the gain of focus needs handling; the FocusListener
	 * interface still requires the method.
	 */
	@Override
	public void focusLost(FocusEvent fe) {
	}
	
}
