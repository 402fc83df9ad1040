-- Question database of the app; the build turns it into the asset database1.db with sqlite3.
-- option_a holds the right answer; que_category_id joins category ids with dots ("2.7" is in
-- categories 2 and 7); the first category row is the "all" entry that getAllCategory leaves out.

CREATE TABLE questions (question_id INTEGER PRIMARY KEY, que_category_id TEXT, question TEXT,
    option_a TEXT, option_b TEXT, option_c TEXT, option_d TEXT, user_level INTEGER,
    is_bookmark INTEGER DEFAULT 0, question_type_name INTEGER DEFAULT 1);
CREATE TABLE category (category_id INTEGER PRIMARY KEY, category_name TEXT);
CREATE TABLE ca_level_info (ca_level_id INTEGER PRIMARY KEY, ca_level_name TEXT, ca_level_score INTEGER DEFAULT 0);
CREATE TABLE gk_info (gkid INTEGER PRIMARY KEY, title TEXT, description TEXT, image_credit TEXT);

INSERT INTO category VALUES (1, 'All');
INSERT INTO category VALUES (2, 'History');
INSERT INTO category VALUES (3, 'Geography');
INSERT INTO category VALUES (4, 'Science');
INSERT INTO category VALUES (5, 'Polity');
INSERT INTO category VALUES (6, 'Sports');
INSERT INTO category VALUES (7, 'Art and Culture');

INSERT INTO questions (question_id, que_category_id, question, option_a, option_b, option_c, option_d, user_level) VALUES
(1, '2', 'Who was the first Prime Minister of India?', 'Jawaharlal Nehru', 'Sardar Patel', 'Rajendra Prasad', 'Lal Bahadur Shastri', 1),
(2, '2', 'In which year did India become independent?', '1947', '1942', '1950', '1935', 2),
(3, '2', 'Who founded the Maurya Empire?', 'Chandragupta Maurya', 'Ashoka', 'Bindusara', 'Bimbisara', 3),
(4, '2', 'The Battle of Plassey was fought in which year?', '1757', '1764', '1857', '1526', 4),
(5, '2', 'Who started the Dandi March in 1930?', 'Mahatma Gandhi', 'Subhas Chandra Bose', 'Bal Gangadhar Tilak', 'Bhagat Singh', 5),
(6, '2', 'Who built the Red Fort in Delhi?', 'Shah Jahan', 'Akbar', 'Humayun', 'Aurangzeb', 1),
(7, '2', 'The Jallianwala Bagh massacre took place in which city?', 'Amritsar', 'Lahore', 'Delhi', 'Lucknow', 2),
(8, '2', 'Who was the first Mughal emperor of India?', 'Babur', 'Akbar', 'Humayun', 'Jahangir', 3),
(9, '2.7', 'Who wrote the national song Vande Mataram?', 'Bankim Chandra Chatterjee', 'Rabindranath Tagore', 'Sarojini Naidu', 'Muhammad Iqbal', 4),
(10, '2.5', 'Who was the first President of India?', 'Rajendra Prasad', 'S. Radhakrishnan', 'Zakir Husain', 'V. V. Giri', 5),
(11, '3', 'Which is the longest river of India?', 'Ganga', 'Yamuna', 'Godavari', 'Narmada', 1),
(12, '3', 'Which is the largest state of India by area?', 'Rajasthan', 'Madhya Pradesh', 'Maharashtra', 'Uttar Pradesh', 2),
(13, '3', 'Which is the highest mountain peak in India?', 'Kangchenjunga', 'Nanda Devi', 'Kamet', 'Anamudi', 3),
(14, '3', 'Which desert lies in north-western India?', 'Thar', 'Sahara', 'Gobi', 'Kalahari', 4),
(15, '3', 'The Tropic of Cancer does not pass through which state?', 'Odisha', 'Gujarat', 'Jharkhand', 'Mizoram', 5),
(16, '3', 'Which is the largest ocean of the world?', 'Pacific Ocean', 'Atlantic Ocean', 'Indian Ocean', 'Arctic Ocean', 1),
(17, '3', 'Chilika Lake is in which state?', 'Odisha', 'Andhra Pradesh', 'Kerala', 'West Bengal', 2),
(18, '3', 'Which is the capital of Australia?', 'Canberra', 'Sydney', 'Melbourne', 'Perth', 3),
(19, '3', 'Which river is called the Sorrow of Bihar?', 'Kosi', 'Gandak', 'Son', 'Ganga', 4),
(20, '3.4', 'Which is the largest planet of the solar system?', 'Jupiter', 'Saturn', 'Earth', 'Neptune', 5),
(21, '4', 'What is the chemical formula of water?', 'H2O', 'CO2', 'NaCl', 'O2', 1),
(22, '4', 'Which gas do plants absorb from the air for photosynthesis?', 'Carbon dioxide', 'Oxygen', 'Nitrogen', 'Hydrogen', 2),
(23, '4', 'What is the unit of electric current?', 'Ampere', 'Volt', 'Ohm', 'Watt', 3),
(24, '4', 'Which vitamin is made in the skin in sunlight?', 'Vitamin D', 'Vitamin A', 'Vitamin C', 'Vitamin K', 4),
(25, '4', 'Which organ of the body pumps blood?', 'Heart', 'Liver', 'Lungs', 'Kidney', 5),
(26, '4', 'Who proposed the theory of relativity?', 'Albert Einstein', 'Isaac Newton', 'C. V. Raman', 'Niels Bohr', 1),
(27, '4', 'What is the hardest natural substance?', 'Diamond', 'Iron', 'Gold', 'Quartz', 2),
(28, '4', 'Which planet is known as the Red Planet?', 'Mars', 'Venus', 'Mercury', 'Jupiter', 3),
(29, '4', 'The speed of light is about how many km per second?', '300000', '150000', '30000', '3000', 4),
(30, '4', 'Which blood group is called the universal donor?', 'O negative', 'AB positive', 'A positive', 'B negative', 5),
(31, '5', 'Who is known as the father of the Indian Constitution?', 'B. R. Ambedkar', 'Jawaharlal Nehru', 'Mahatma Gandhi', 'Sardar Patel', 1),
(32, '5', 'When did the Constitution of India come into force?', '26 January 1950', '15 August 1947', '26 November 1949', '2 October 1950', 2),
(33, '5', 'What is the minimum age to become President of India?', '35 years', '25 years', '30 years', '40 years', 3),
(34, '5', 'How many members can the President nominate to the Rajya Sabha?', '12', '2', '10', '15', 4),
(35, '5', 'Who appoints the Chief Justice of India?', 'The President', 'The Prime Minister', 'The Parliament', 'The Law Minister', 5),
(36, '5', 'Which article of the Constitution abolishes untouchability?', 'Article 17', 'Article 14', 'Article 21', 'Article 32', 1),
(37, '5', 'What is the term of a Lok Sabha member?', '5 years', '6 years', '4 years', '3 years', 2),
(38, '5', 'Who presides over the joint sitting of Parliament?', 'Speaker of the Lok Sabha', 'The President', 'The Vice-President', 'The Prime Minister', 3),
(39, '5', 'Fundamental Rights are given in which part of the Constitution?', 'Part III', 'Part IV', 'Part I', 'Part V', 4),
(40, '5', 'Which body conducts elections to Parliament in India?', 'Election Commission', 'Supreme Court', 'Union Cabinet', 'Finance Commission', 5),
(41, '6', 'How many players are there in a cricket team on the field?', '11', '9', '10', '12', 1),
(42, '6', 'Which country won the first Cricket World Cup in 1975?', 'West Indies', 'Australia', 'England', 'India', 2),
(43, '6', 'What is the national sport of Japan?', 'Sumo wrestling', 'Judo', 'Karate', 'Baseball', 3),
(44, '6', 'The Olympic Games are held every how many years?', '4', '2', '3', '5', 4),
(45, '6', 'Dhyan Chand is famous for which sport?', 'Hockey', 'Football', 'Cricket', 'Wrestling', 5),
(46, '6', 'The term checkmate is used in which game?', 'Chess', 'Carrom', 'Tennis', 'Polo', 1),
(47, '6', 'Which Indian won gold in javelin at the Tokyo Olympics?', 'Neeraj Chopra', 'Abhinav Bindra', 'Bajrang Punia', 'Sushil Kumar', 2),
(48, '6', 'The Durand Cup is associated with which sport?', 'Football', 'Hockey', 'Cricket', 'Badminton', 3),
(49, '6', 'How many rings are there on the Olympic flag?', '5', '4', '6', '7', 4),
(50, '6', 'Wimbledon is a tournament of which sport?', 'Tennis', 'Golf', 'Badminton', 'Squash', 5),
(51, '7', 'Bharatanatyam is a classical dance of which state?', 'Tamil Nadu', 'Kerala', 'Odisha', 'Manipur', 1),
(52, '7', 'Who composed the national anthem Jana Gana Mana?', 'Rabindranath Tagore', 'Bankim Chandra Chatterjee', 'Sarojini Naidu', 'Subramania Bharati', 2),
(53, '7', 'Kathakali is a dance form of which state?', 'Kerala', 'Karnataka', 'Assam', 'Punjab', 3),
(54, '7', 'Which festival is known as the festival of lights?', 'Diwali', 'Holi', 'Onam', 'Pongal', 4),
(55, '7', 'Who wrote the epic Ramayana?', 'Valmiki', 'Ved Vyas', 'Kalidasa', 'Tulsidas', 5),
(56, '7', 'The Sun Temple of Konark is in which state?', 'Odisha', 'Bihar', 'Gujarat', 'West Bengal', 1),
(57, '7', 'Bihu is a festival of which state?', 'Assam', 'Bihar', 'Sikkim', 'Nagaland', 2),
(58, '7', 'Who wrote the play Abhijnanasakuntalam?', 'Kalidasa', 'Banabhatta', 'Bhasa', 'Harsha', 3),
(59, '7', 'Which instrument is Ustad Bismillah Khan famous for?', 'Shehnai', 'Sitar', 'Tabla', 'Sarod', 4),
(60, '7', 'Which is the national flower of India?', 'Lotus', 'Rose', 'Marigold', 'Jasmine', 5);
